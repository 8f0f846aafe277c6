/*
 * Both fields start at 0, so the first click after creation passes a throttle check against either
 * of them.
 */
package com.welsavex.base;

/** Time of the last accepted click, for the click listeners' throttle (0 until the first click). */
public class ClickFlag {
    public long lastClickTime;

    /**
     * Time of the last accepted click as ClickListener's item actions (the holder/owner
     * constructor) keep it; those actions read and write only this field, the others only
     * lastClickTime. 0 until the first click.
     */
    public long timestamp;
}

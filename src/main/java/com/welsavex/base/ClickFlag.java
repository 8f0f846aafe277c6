package com.welsavex.base;

/** Time of the last accepted click, for the click listeners' throttle (0 until the first click). */
public class ClickFlag {
    public long lastClickTime;
}

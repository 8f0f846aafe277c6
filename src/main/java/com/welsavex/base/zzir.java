/*
 * A plain holder whose single ScreenTracker field is null until it is set.
 */
package com.welsavex.base;

/** The screen service; h is its screen tracker. */
public class zzir {
    public ScreenTracker h;
}

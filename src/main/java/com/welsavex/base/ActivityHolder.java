/*
 * Immutable pair of a tag and an object; activity is stored as Object, so readers cast it
 * according to kind.
 */
package com.welsavex.base;

/**
 * Carries a screen to the code it hands work to: a list adapter's data from which the item click
 * reaches its activity. kind tells the holders apart (16 = the avatar list).
 */
public final class ActivityHolder {
    public final int kind;
    public final Object activity;

    public ActivityHolder(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}

/*
 * An immutable record of three values set at construction; the strings are not checked for null.
 */
package com.welsavex.base;

/** A screen the user saw: its id, class name and name. */
public final class ScreenEntry {
    public final long id;
    public final String screenClass;
    public final String screenName;

    public ScreenEntry(long id, String screenClass, String screenName) {
        this.id = id;
        this.screenClass = screenClass;
        this.screenName = screenName;
    }
}

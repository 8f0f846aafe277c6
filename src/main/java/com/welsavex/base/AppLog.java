/*
 * One shared MultiWrapper, created eagerly at class load and never replaced, since the field is
 * final.
 */
package com.welsavex.base;

/** The app-wide log: a MultiWrapper that hands each line to the loggers planted in Logger2.loggers. */
public final class AppLog {
    public static final MultiWrapper INSTANCE = new MultiWrapper(0, false);

    private AppLog() {
    }
}

/*
 * Static logging entry points, many of them aliases of one another. Every throwable method ends in
 * log, which writes an error line with the throwable's text and stack trace. The debug methods
 * format with Locale.US, so numbers print the same on any device. loggers is volatile, so a new
 * array stored by one thread is seen by others.
 */
package com.welsavex.base;

import android.util.Log;

import java.util.Locale;

/**
 * The app logger (Timber-like). One shared instance is reached as instance, INSTANCE, logger,
 * tree, DEFAULT and a; errors and debug lines go to logcat under the tag "Pixmoji". loggers holds
 * the extra loggers MultiWrapper forwards to; none are planted by default.
 */
public final class Logger2 {
    private static final String TAG = "Pixmoji";

    public static final Logger2 instance = new Logger2();
    public static final Logger2 INSTANCE = instance;
    public static final Logger2 logger = instance;
    public static final Logger2 tree = instance;
    public static final Logger2 DEFAULT = instance;
    public static final Logger2 a = instance;

    public static volatile MultiWrapper[] loggers = new MultiWrapper[0];

    private Logger2() {
    }

    /** Logs an error; also reached as instance.log(e). */
    public static void log(Throwable throwable) {
        // String.valueOf gives "null" for a null throwable instead of failing.
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logError(Throwable throwable) {
        log(throwable);
    }

    public static void recordError(Throwable throwable) {
        log(throwable);
    }

    public void error(Throwable throwable) {
        log(throwable);
    }

    public void i(Throwable throwable) {
        log(throwable);
    }

    public void record(Throwable throwable) {
        log(throwable);
    }

    public void report(Throwable throwable) {
        log(throwable);
    }

    public void handle(Throwable throwable) {
        log(throwable);
    }

    public void logThrowable(Throwable throwable) {
        log(throwable);
    }

    public void logDebug(String message, Object... args) {
        // With no args the message is logged as it is, so a % in it is not parsed as a format
        // code. With args it is formatted, for example ("%d items", 3) logs "3 items".
        Log.d(TAG, args.length == 0 ? message : String.format(Locale.US, message, args));
    }

    public void logFormatted(String format, Object[] args) {
        Log.d(TAG, String.format(Locale.US, format, args));
    }
}

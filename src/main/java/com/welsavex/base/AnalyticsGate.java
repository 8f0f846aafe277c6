/*
 * Holds one shared Object, created once when the class initialises.
 */
package com.welsavex.base;

/** Read before an analytics event is sent; loading this class is all the marker does. */
public final class AnalyticsGate {
    public static final Object marker = new Object();

    private AnalyticsGate() {
    }
}

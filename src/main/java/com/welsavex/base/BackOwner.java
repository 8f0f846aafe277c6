/*
 * Holds the current receiver of back events, null while there is none.
 */
package com.welsavex.base;

/** Owner of a back callback: back events are passed on only while target is set. */
public final class BackOwner {
    public Object target;
}

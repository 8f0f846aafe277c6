/*
 * Holds one mutable boolean that sharers read and write directly, with no synchronization.
 */
package com.welsavex.base;

/**
 * A mutable flag shared between a screen and its insets listener.
 */
public class DataState {
    public boolean value;
}

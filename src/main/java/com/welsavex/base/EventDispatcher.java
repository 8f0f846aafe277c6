/*
 * Holds only a mutable owner reference of any type, null until the owner sets it.
 */
package com.welsavex.base;

/**
 * Dispatches the events of its owner component; owner is set by the owner itself.
 */
public final class EventDispatcher {
    public Object owner;
}

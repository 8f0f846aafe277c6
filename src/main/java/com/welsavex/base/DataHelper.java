/*
 * Keeps a fixed reference to the object that owns it.
 */
package com.welsavex.base;

/**
 * A helper part of a controller; owner is the controller it belongs to.
 */
public final class DataHelper {
    public final Object owner;

    public DataHelper(Object owner) {
        this.owner = owner;
    }
}

package com.welsavex.base;

/**
 * A helper part of a controller; owner is the controller it belongs to.
 */
public final class ViewHelper {
    public final Object owner;

    public ViewHelper(Object owner) {
        this.owner = owner;
    }
}

/*
 * A Supplier2 that returns the very object passed at construction on every get, never rebuilding
 * it; null is accepted and returned as well.
 */
package com.welsavex.base;

/**
 * Supplies one fixed instance, held in i and handed out unchanged on every get.
 */
public final class InstanceSupplier implements Supplier2 {
    public final Object i;

    public InstanceSupplier(Object instance) {
        this.i = instance;
    }

    @Override
    public final Object get() {
        return this.i;
    }
}

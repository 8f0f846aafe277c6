/*
 * Abstract component bound at construction to a fixed host that subclasses cannot replace.
 */
package com.welsavex.base;

/**
 * A component owned by a tc0 host. z() tells whether the component has setup work of its own to
 * do before use.
 */
public abstract class bd0 {
    public final tc0 host;

    public bd0(tc0 host) {
        this.host = host;
    }

    public abstract boolean z();
}

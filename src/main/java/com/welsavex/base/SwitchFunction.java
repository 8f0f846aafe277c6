/*
 * Adds only a final integer id to the named FunctionObject; the name goes straight to the
 * superclass constructor.
 */
package com.welsavex.base;

/**
 * A function object that tells its behaviour by an id (for example 4 for internal.platform, 0 for
 * its getVersion member).
 */
public final class SwitchFunction extends FunctionObject {
    public final int id;

    public SwitchFunction(String name, int id) {
        super(name);
        this.id = id;
    }
}

/*
 * Holds a parent link, a shared evaluator and a raw map of variables; createChild links a new
 * scope to this one.
 */
package com.welsavex.base;

import java.util.HashMap;

/**
 * Variables of one script call level. A child scope shares the parent's evaluator and sees its
 * own variables first; assign always binds in this scope.
 */
public class Scope {
    public final Scope parent;
    public final Object evaluator;
    public final HashMap variables = new HashMap();

    public Scope(Scope parent, Object evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public Scope createChild() {
        return new Scope(this, this.evaluator);
    }

    public void assign(String name, ScriptValue value) {
        // Replaces any binding of the same name in this scope; the parent's binding, if it has
        // one, is left untouched.
        this.variables.put(name, value);
    }
}

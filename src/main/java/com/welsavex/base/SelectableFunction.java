/*
 * Script function whose result depends only on the kind fixed at construction; call ignores both
 * the context and the argument list.
 */
package com.welsavex.base;

import java.util.List;

public final class SelectableFunction extends ScriptFunction {

    public final int kind;

    public SelectableFunction(String name, int kind) {
        super(name);
        this.kind = kind;
    }

    @Override
    public ScriptValue call(ScriptContext store, List list) {
        // Kind 0 returns the number zero, kinds 2 and 3 return this function itself, and kind 1 or
        // any other kind returns UNDEFINED.
        switch (kind) {
            case 0:
                return new NumberValue(0d);
            case 1:
                return UNDEFINED;
            case 2:
            case 3:
                return this;
            default:
                return UNDEFINED;
        }
    }
}

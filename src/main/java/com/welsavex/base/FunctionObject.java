/*
 * Base for named function objects: name is fixed at construction, and members starts as an empty
 * HashMap that anyone may change.
 */
package com.welsavex.base;

import java.util.HashMap;
import java.util.Map;

/**
 * A named function object whose members (other functions) are looked up by name.
 */
public abstract class FunctionObject {
    public final String name;
    public final Map<String, FunctionObject> members = new HashMap<>();

    protected FunctionObject(String name) {
        this.name = name;
    }
}

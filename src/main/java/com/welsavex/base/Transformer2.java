/*
 * Declares one operation mapping a Value to another Value.
 */
package com.welsavex.base;

public interface Transformer2 {

    Value transform(Value value);
}

/*
 * Callback that receives a single value of any type.
 */
package com.welsavex.base;

public interface ValueConsumer {
    void accept(Object value);
}

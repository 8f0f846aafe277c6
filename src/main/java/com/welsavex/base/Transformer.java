/*
 * Single-method contract that maps a TransformInput to any result object.
 */
package com.welsavex.base;

public interface Transformer {
    Object apply2(TransformInput input);
}

package com.welsavex.base;

/**
 * The input a Transformer maps; it declares nothing of its own.
 */
public interface TransformInput {
}

package com.welsavex.base;

/**
 * The body of a scoped coroutine block; the block's compiled lambda is a ContinuationWithLabel.
 */
public interface BlockFunction {
}

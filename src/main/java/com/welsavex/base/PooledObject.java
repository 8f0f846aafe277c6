package com.welsavex.base;

/** An object that is given back to a pool after use so that it can be reused. */
public interface PooledObject {
}

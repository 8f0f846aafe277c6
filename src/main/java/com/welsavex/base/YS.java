package com.welsavex.base;

/**
 * The source that a suspended gT frame keeps until it is resumed.
 */
public interface YS {
}

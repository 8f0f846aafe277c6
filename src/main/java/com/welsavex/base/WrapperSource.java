package com.welsavex.base;

/** What an AbstractWrapper wraps. */
public interface WrapperSource {
}

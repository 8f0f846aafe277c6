package com.welsavex.base;

/** A task that TaskWrapperBase holds. */
public interface WrappedTask {
}

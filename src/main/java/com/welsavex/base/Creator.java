package com.welsavex.base;

/**
 * Extends AutoCloseable, so it can be used in try-with-resources.
 */
public interface Creator extends AutoCloseable {
    Object create(boolean z, uu function2, ng connectionFactory);
}

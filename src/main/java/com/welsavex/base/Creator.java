/*
 * A closeable creator whose create takes a flag, a Kotlin two-argument function and a
 * Continuation.
 */
package com.welsavex.base;

public interface Creator extends AutoCloseable {
    Object create(boolean z, kotlin.jvm.functions.Function2 function2, kotlin.coroutines.Continuation connectionFactory);
}

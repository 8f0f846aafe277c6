/*
 * Three sentinel constants compared by identity; none carries data.
 */
package com.welsavex.base;

/**
 * Markers a suspend call may return or hold instead of a value.
 */
public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}

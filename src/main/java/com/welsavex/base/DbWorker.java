/*
 * Interface that takes a key, a block and a continuation, and returns the result of the suspending
 * call.
 */
package com.welsavex.base;

import kotlin.coroutines.Continuation;

/**
 * Runs a database callback for the given key as a suspending call.
 */
public interface DbWorker {
    Object perform(String key, DbBlock callback, Continuation continuation);
}

package com.welsavex.base;

/** Stores the pending events until they are uploaded (held by an ExecutorBundle). */
public interface WorkStore {
}

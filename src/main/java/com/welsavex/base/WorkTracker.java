package com.welsavex.base;

/** Guards the critical sections that touch the WorkStore (held by an ExecutorBundle). */
public interface WorkTracker {
}

package com.welsavex.base;

/** Schedules the upload work of a transport backend (held by an ExecutorBundle). */
public interface WorkScheduler {
}

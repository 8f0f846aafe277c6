/*
 * Runs loadEntries, then calls guard.getValue2 whether it succeeds or throws, and rethrows any
 * failure.
 */
package com.welsavex.base

internal suspend fun loadThenRun(loadEntries: suspend () -> Unit, guard: ValueSource) {
    try {
        loadEntries()
    } catch (e: Throwable) {
        guard.getValue2()
        throw e
    }
    guard.getValue2()
}

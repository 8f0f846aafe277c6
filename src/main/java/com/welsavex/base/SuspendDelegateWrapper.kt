/*
 * Runs f on x, then sets done on its result before returning it.
 */
package com.welsavex.base

suspend fun runAndMarkDone(x: ProgressResult, f: suspend (ProgressResult) -> ProgressResult): ProgressResult {
    val r = f(x)
    r.done.set(true)
    return r
}

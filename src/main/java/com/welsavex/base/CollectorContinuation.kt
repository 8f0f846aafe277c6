package com.welsavex.base

/**
 * Suspends until the flow completes; exceptions from the flow reach the caller.
 */
internal suspend fun FlowHolder.collect(): Unit {
    flow.collect(CollectRequest(1, this))
}

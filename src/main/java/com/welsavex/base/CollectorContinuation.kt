/*
 * Suspends until the flow completes, consuming and discarding every emitted value.
 */
package com.welsavex.base

internal suspend fun kotlinx.coroutines.flow.Flow<Any?>.collect(): Unit {
    collect(kotlinx.coroutines.flow.FlowCollector { })
}

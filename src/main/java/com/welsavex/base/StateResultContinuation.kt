/*
 * Awaits the producer's result and publishes it as the flow's current value.
 */
package com.welsavex.base

internal suspend fun kotlinx.coroutines.flow.MutableStateFlow<Any?>.awaitStateResult(v: suspend () -> Any?): Unit {
    value = v.invoke()
}

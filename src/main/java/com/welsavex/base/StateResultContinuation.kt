package com.welsavex.base

/**
 * value changes only after execute returns; if it throws, value keeps its old contents.
 */
internal suspend fun DataHolder.awaitStateResult(v: SuspendAction): Unit {
    value = v.execute()
}

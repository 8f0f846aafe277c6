package com.welsavex.base

/**
 * Returns input only when source is empty; any element throws, ClassCastException if non-null.
 */
internal suspend fun ItemCollector(source: List<Any?>, target: ArrayList<Any?>, input: Any?): Any? {
    for (num in source) {
        if (num != null) {
            throw ClassCastException()
        }
        // Every element left here is null, so each call made on it fails
        val flag: Boolean = throw NullPointerException()
        if (flag) {
            target.add(null)
            throw NullPointerException()
        }
    }
    return input
}

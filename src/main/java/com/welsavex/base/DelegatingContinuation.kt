/*
 * Calls a suspending one-argument function with the given argument and returns its result.
 */
package com.welsavex.base

internal suspend fun <A, T> (suspend (A) -> T).delegate(arg: A): T = this(arg)

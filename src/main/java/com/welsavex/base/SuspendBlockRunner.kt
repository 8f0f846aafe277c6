/*
 * Runs block on value inside coroutineScope, returning only after its children finish.
 */
package com.welsavex.base

import kotlinx.coroutines.coroutineScope

suspend fun <T> runSuspendBlock(block: suspend (T) -> Any?, value: T): Any? = coroutineScope {
	block(value)
}

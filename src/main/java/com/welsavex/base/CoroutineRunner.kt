/*
 * Turns a two-argument block into a one-shot continuation. The first invokeSuspend call starts the
 * block with this runner as its continuation. If the block suspends, its later resume comes back
 * through resumeWith, which passes the value on to the wrapped completion.
 */
package com.welsavex.base

import kotlin.coroutines.Continuation

class CoroutineRunner(
    private val continuation: Continuation<Any?>,
    override val context: kotlin.coroutines.CoroutineContext,
    private val block: (Any?, Continuation<Any?>) -> Any?,
    private val receiver : Any?
)
    : Continuation<Any?> {
    /**
     * Step counter: 0 before the block starts, 1 while waiting for its resumption, 2 once done,
     * after which any further call throws.
     */
    private var label: Int = 0

    // A failed result is thrown into the state machine; the outcome goes to the completion
    // unless the block suspended.
    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        if (outcome.getOrNull() !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
            continuation.resumeWith(outcome)
        }
    }

    fun invokeSuspend(o: Any?): Any? =
        when (label) {
            0 -> {
                label = 1
                block.invoke(receiver, this)


            }
            1 -> {
                label = 2
                o

            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}

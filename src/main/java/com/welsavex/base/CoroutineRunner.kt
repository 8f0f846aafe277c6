package com.welsavex.base

import kotlin.coroutines.Continuation

class CoroutineRunner(
    continuation: Continuation<Any?>,
    context: ContextElement,
    private val block: BinaryFunction,
    private val receiver : Any?
)
    : ContinuationBase(context, continuation) {
    private var label: Int = 0
    override
    fun invokeSuspend(o: Any?): Any? =
        when (label) {
            0 -> {
                // The label is advanced before running the block, so a resume reaches state 1.
                // State 1 moves the label to 2, so any further resume throws.
                label = 1
                ResultChecks.throwOnFailure(o)
                block.invoke(receiver, this)


            }
            1 -> {
                label = 2
                ResultChecks.throwOnFailure(o)
                o

            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}

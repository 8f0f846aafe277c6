package com.welsavex.base

/** Cancels the continuation when the job it waits on is cancelled. */
internal class CancelHandler(val continuation: kotlinx.coroutines.CancellableContinuation<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) { onCancel(cause) }
    fun onCancel(cause: Throwable?) {
        // The served CancellableContinuation itself keeps the cause of a reusable (claimed)
        // continuation and detaches from its parent.
        continuation.cancel(cause)
    }
}

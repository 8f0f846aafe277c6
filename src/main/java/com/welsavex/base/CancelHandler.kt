package com.welsavex.base

internal class CancelHandler(val continuation: Continuation2) : CompletionNode() {
    override fun invoke(cause: Throwable?) { onCancel(cause) }
    override fun onCancel(cause: Throwable?) {
        val token = job
        val update = continuation.getCancellationCause(token)
        if (continuation.isReusable()) {
            val dispatched = continuation.delegate as DispatchedContinuation<*>
            val updater = DispatchedContinuation.reusableStateUpdater
            while (true) {
                val state = updater.get(dispatched)
                if (state == ContinuationSymbols.CLAIMED) {
                    // A claimed continuation keeps the cause and handles the cancellation later.
                    if (updater.compareAndSet(dispatched, ContinuationSymbols.CLAIMED, update)) {
                        return
                    }
                } else if (state is Throwable) {
                    return
                } else if (updater.compareAndSet(dispatched, state, null)) {
                    break
                }
            }
        }
        continuation.cancel(update)
        // Only non-reusable continuations detach from their parent here.
        if (!continuation.isReusable()) {
            continuation.detachChild()
        }
    }


}

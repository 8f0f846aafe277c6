package com.welsavex.base

import kotlin.coroutines.Continuation

/**
 * Suspend-lambda state machine. Label 0 starts the connection call, and label 1 receives its
 * result after a suspension.
 */
class VisibilityCheckLambda(
    private val block: DbFunction,
    private val database: Database2,
     continuation: Continuation<Any?>?,
    private val transactional:Boolean,
    private val readOnly:Boolean
) : ContinuationState(2, continuation), BinaryFunction {
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<Any?>) as VisibilityCheckLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(o: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        return VisibilityCheckLambda(block, database, continuation, transactional, readOnly)
    }

    override
    fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(o)
                val db = database
                // A new transaction is requested only if the caller asked for one and the database
                // is not already open inside a transaction, so a nested call runs in the outer
                // one.
                val transaction = (!db.isOpen() || !db.inTransaction()) && transactional
                val lambda = ConnectionLambda(block, database, null, transaction, readOnly)
                // Set before the call so that a resume after suspension lands in state 1.
                label = 1
                val result = database.useConnection(readOnly, lambda, this)
                // The real result arrives later through invokeSuspend with label 1.
                if (result === suspended) {
                    return suspended
                }
                return result
            }
            1 -> {
                ResultChecks.throwOnFailure(o)
                return o
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}

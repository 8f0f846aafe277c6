package com.welsavex.base

import kotlin.coroutines.Continuation

/**
 * Runs block on a connection of the database; a new transaction is started only when asked for
 * and none is open yet, so a nested call runs in the outer one.
 */
class VisibilityCheckLambda(
    private val block: DbBlock,
    private val database: Database2,
     continuation: Continuation<Any?>?,
    private val transactional:Boolean,
    private val readOnly:Boolean
) {
    suspend fun invoke(): Any? {
        val db = database
        val transaction = (!db.isOpen || !db.inTransaction()) && transactional
        val connection = androidx.room.driver.SupportSQLiteConnection(db.openHelper.writableDatabase)
        if (!transaction) {
            return block.invoke(connection)
        }
        val raw = connection.db
        if (readOnly) raw.beginTransactionReadOnly() else raw.beginTransaction()
        try {
            val result = block.invoke(connection)
            raw.setTransactionSuccessful()
            return result
        } finally {
            raw.endTransaction()
        }
    }
}

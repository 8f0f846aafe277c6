/*
 * Wraps one Room connection. Prepared statements are closed around a caller block, and each
 * transaction maps the Room mode onto a SupportSQLiteDatabase begin call.
 */
package com.welsavex.base

import androidx.room.Transactor.SQLiteTransactionType as TransactionMode
import androidx.room.driver.SupportSQLiteConnection

/** Runs statements and transactions on one Room connection over a SupportSQLiteDatabase. */
class DbTransactionHelper(@JvmField val database: SupportSQLiteConnection) {

    suspend fun getState(): Boolean {
        return database.db.inTransaction()
    }

    suspend fun executeBlock(name: String, block: DbBlock): Any? {
        // use closes the prepared statement even when the block throws.
        return database.prepare(name).use { block.invoke(it) }
    }

    suspend fun runTransaction(mode: TransactionMode, block: suspend (DbTransactionHelper) -> Any?): Any? {
        return runInTransactionMode(mode, block)
    }

    fun getOwner(): SupportSQLiteConnection {
        return database
    }

    suspend fun runInTransactionMode(mode: TransactionMode, block: suspend (DbTransactionHelper) -> Any?): Any? {
        val db = database.db
        db.inTransaction()
        // DEFERRED opens a read-only transaction, IMMEDIATE a non-exclusive one, and EXCLUSIVE a
        // fully exclusive one.
        when (mode) {
            TransactionMode.DEFERRED -> db.beginTransactionReadOnly()
            TransactionMode.IMMEDIATE -> db.beginTransactionNonExclusive()
            TransactionMode.EXCLUSIVE -> db.beginTransaction()
        }
        try {
            val result = block.invoke(this)
            // The transaction is marked successful only after the block returns. If the block
            // throws, endTransaction in finally rolls the work back.
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
            db.inTransaction()
        }
    }
}

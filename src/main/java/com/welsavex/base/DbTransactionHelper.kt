package com.welsavex.base

class DbTransactionHelper(@JvmField val database: Database) : DatabaseOwner,
    TransactionExecutor {

    override suspend fun getState(): Boolean {
        return database.db.inTransaction()
    }

    override suspend fun executeBlock(name: String, block: DbBlock): Any? {
        // use closes the prepared statement even when the block throws.
        return database.prepare(name).use { block.invoke(it) }
    }

    override suspend fun runTransaction(mode: TransactionMode, block: BlockDsl): Any? {
        return runInTransactionMode(mode, block)
    }

    override fun getOwner(): DatabaseHandle {
        return database
    }

    suspend fun runInTransactionMode(mode: TransactionMode, block: BlockDsl): Any? {
        val db = database.db
        db.inTransaction()
        // The mode chooses how the transaction begins.
        when (mode) {
            TransactionMode.DEFERRED -> db.beginDeferred()
            TransactionMode.IMMEDIATE -> db.beginImmediate()
            TransactionMode.EXCLUSIVE -> db.beginExclusive()
        }
        try {
            val result = block.invoke(TransactionLambda(1, this))
            // Success is marked only when the block returns normally. The finally block ends the
            // transaction on both paths.
            db.markSuccessful()
            return result
        } finally {
            db.endTransaction()
            db.inTransaction()
        }
    }
}

package com.welsavex.base

class DataInitializer(
    @JvmField val mutex: DataState,
    @JvmField val holder: DataHolder,
    @JvmField val current: DataValueRef,
    @JvmField val transform: DataTransform,
) {
    /**
     * Holds the lock for the whole read, compare and write, so concurrent updates cannot
     * interleave.
     */
    suspend fun updateData(updater: ItemCollector): Any? {
        mutex.lock()
        try {
            check(!holder.initialized) { "InitializerApi.updateData should not be called after initialization is complete." }

            val newData = updater.invoke(current.value)
            // An updater that returns an equal value causes no write and keeps the current value.
            if (newData != current.value) {
                transform.writeData(newData)
                current.value = newData
            }
            return current.value
        } finally {
            mutex.unlock(null)
        }
    }

}

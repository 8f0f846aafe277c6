/*
 * Serializes updates to a shared state flow under a mutex, and refuses them once the holder
 * reports that initialization is complete.
 */
package com.welsavex.base

class DataInitializer(
    @JvmField val mutex: kotlinx.coroutines.sync.Mutex,
    @JvmField val holder: DataState,
    @JvmField val current: kotlinx.coroutines.flow.MutableStateFlow<Any?>,
    @JvmField val transform: suspend (Any?) -> Unit,
) {
    suspend fun updateData(updater: suspend (Any?) -> Any?): Any? {
        mutex.lock()
        try {
            check(!holder.value) { "InitializerApi.updateData should not be called after initialization is complete." }

            val newData = updater.invoke(current.value)
            // transform runs before the new value is published, so if it throws, the flow keeps
            // its old value.
            if (newData != current.value) {
                transform.invoke(newData)
                current.value = newData
            }
            return current.value
        } finally {
            mutex.unlock(null)
        }
    }

}

package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataUpdateHandler<T>(
    private val store: Mutex,
    private val initializer: InitializationState,
    private val dataState: DataHolder<T>,
    private val updater: Updater<T>
) {
    /**
     * Updates the data in an atomic read-modify-write operation under the mutex.
     * The result is only written when it differs from the current data.
     */
    suspend fun updateData(transform: suspend (t: T) -> T): T {
        store.withLock {
            // Writes through this path are refused once initialization has finished.
            check(!initializer.initialized) {
                "InitializerApi.updateData should not be" +
                        " called after initialization is complete."
            }

            val oldData = dataState.value
            // The transform runs while the lock is held, so it must not call updateData again or
            // it will wait forever.
            val newData = transform(oldData)

            // Comparing against the current value skips the write when the transform returns equal
            // data.
            if (newData != dataState.value) {
                // The updater runs before the held value changes, so if it throws the old data is
                // kept.
                updater.update(newData, false)
                dataState.value = newData
            }

            return dataState.value
        }
    }
}

package locking

import kotlinx.coroutines.sync.Mutex

/** Alias of kotlinx.coroutines.sync.Mutex (acquire = lock, release = unlock). */
class DisposableHolder : Mutex by Mutex() {
    suspend fun acquire() = lock(null)

    fun release(owner: Any?) = unlock(owner)
}

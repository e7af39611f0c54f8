package app.page

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.util.ValueHolder
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope

/**
 * Two suspend blocks under one name. Kind 13: runs [third] (a transaction body) in a transaction of [first] (a
 * RoomDatabase) and resumes [second] (the waiting continuation) with its result. Kind 3: the link-navigation
 * collector, which keeps each collected page list in [first] (the holder the caller shares).
 */
class SuspendBlockContinuation(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        if (kind == 13) {
            val block = third as ValueHolder
            val result = (first as RoomDatabase).withTransaction { coroutineScope { block(this) } }
            (second as CancellableContinuation<Any?>).resume(result)
        } else {
            (first as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = value
        }
    }
}

/*
 * Base Room database with short-named accessors; the internal members are reached through
 * RoomAccess, and init builds the executor wrapper d once Room's own setup has run.
 */
package t0

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Alias of androidx.room.RoomDatabase: d = transaction executor (as a1.o_2, set by init), i() =
 * invalidationTracker, o() = inCompatibilityMode, p() = inTransaction, v = useConnection.
 */
abstract class u_2 : RoomDatabase() {
    @JvmField
    var d: a1.o_2? = null

    override fun init(configuration: DatabaseConfiguration) {
        super.init(configuration)
        // d stays null until init runs, because it wraps the transaction executor that super.init
        // has just configured.
        d = a1.o_2(transactionExecutor)
    }

    fun i(): InvalidationTracker = invalidationTracker

    fun o(): Boolean = RoomAccess.inCompatibilityMode(this)

    fun p(): Boolean = inTransaction()

    @Suppress("UNCHECKED_CAST")
    suspend fun <R> v(isReadOnly: Boolean, block: suspend (B_2) -> R): R =
        suspendCoroutineUninterceptedOrReturn<R> { continuation ->
            RoomAccess.useConnection(this, isReadOnly, block as (Any?, Any?) -> Any?, continuation)
        }
}

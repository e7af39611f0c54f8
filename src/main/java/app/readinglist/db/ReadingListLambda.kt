package app.readinglist.db

import androidx.room.RoomDatabase
import androidx.room.useWriterConnection
import kotlinx.coroutines.flow.FlowCollector
import flowinternal.FlowInternals.NULL
import kotlin.jvm.internal.Ref

/**
 * Suspend block shared by several callers; [kind] selects which body runs
 * and how [first] and [second] are interpreted.
 */
class ReadingListLambda(val first: Any?, val second: Any?, val kind: Int) : suspend () -> Any? {

    /**
     * Kind 3 runs block inside a transaction on database.
     */
    constructor(database: RoomDatabase, block: suspend () -> Any?) : this(database, block, 3)

    override suspend fun invoke(): Any? = when (kind) {
        0 -> (first as ReadingListRepository).updateStatusForIds(second as List<Any>)

        1 -> {
            val pending = second as Ref.ObjectRef<Any?>
            val value = pending.element
            // NULL stands for a null value that was actually emitted
            (first as FlowCollector<Any?>).emit(if (value === NULL) null else value)
            // Cleared only after emit returns, so if emit throws the value stays pending.
            pending.element = null
            Unit
        }

        2 -> {
            // Paging's presenter attaches the new PagingData's receivers and collects its events.
            (first as androidx.paging.PagingDataPresenter<Any>).collectFrom(second as androidx.paging.PagingData<Any>)
            Unit
        }

        3 -> {
            val database = first as RoomDatabase
            database.beginTransaction()
            // The transaction is marked successful only if block returns; if it throws, the
            // transaction ends unmarked, its changes are not committed, and the error is rethrown.
            val result = try {
                val value = (second as suspend () -> Any?)()
                database.setTransactionSuccessful()
                value
            } catch (e: Throwable) {
                database.endTransaction()
                throw e
            }
            database.endTransaction()
            result
        }

        else -> (first as RoomDatabase).useWriterConnection {
            (second as ReadingListLambda)()
        }
    }
}

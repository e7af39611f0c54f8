package app.history2

import app.dao.HistoryCache
import app.db.MultiEntityInsertAdapter
import app.dao.getHistoryEntrySync
import app.db.ListRepository
import app.dbutil.performDbWork
import com.veltelix.osrswiki.history.db.HistoryEntry

/** Saves history entries, merging each one with the entry already stored under its key. */
class HistoryRecorder(private val database: ListRepository) {

    private val writeLock = MultiEntityInsertAdapter(2)
    private val cache = HistoryCache(2)

    /**
     * Reads the entry stored under wikiUrl, merges it into entry, then writes entry. The read and
     * the write are separate database calls.
     */
    suspend fun saveEntry(entry: HistoryEntry) {
        val key = entry.wikiUrl
        // Read-only lookup outside a transaction
        val existing = performDbWork(database, true, false) { connection ->
            getHistoryEntrySync(connection, key)
        }
        // The merge uses the entry as read just before the write transaction begins.
        entry.mergeFrom(existing)
        // Write inside a transaction
        performDbWork(database, false, true) { connection ->
            writeLock.insert(connection, entry)
        }
    }

    companion object
}

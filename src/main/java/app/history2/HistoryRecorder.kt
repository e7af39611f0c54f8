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
     * the write run in one database transaction.
     */
    suspend fun saveEntry(entry: HistoryEntry) {
        val key = entry.wikiUrl
        // Lookup, merge and write inside one transaction
        performDbWork(database, false, true) { connection ->
            val existing = getHistoryEntrySync(connection, key)
            // The merge uses the entry as read within the write transaction.
            entry.mergeFrom(existing)
            writeLock.insert(connection, entry)
        }
    }

    companion object
}

package app.readinglist.db

import adapters.ReadingListPageInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import app.dbutil.performBlocking
import app.dbutil.performSuspending
import app.db.MultiEntityChangeAdapter
import app.offline.OfflineDbAction
import app.readinglist.ReadingListPage
import app.shape.DbConverters
import pages.PageKind
import app.readinglist.db.PageListQuery
import sites.PageSource

class ReadingListRepository(val database: RoomDatabase) {
    val converters = DbConverters(1)

    val queryHelper = ReadingListPageInsertAdapter(this)

    /** Updates the status of the pages with the given ids, then reads the matching pages back. */
    suspend fun updateStatusForIds(ids: List<Any>): Any? {
        // An empty list returns without touching the database and never builds an empty "IN ()"
        // list.
        if (ids.isEmpty()) return emptyList<Any>()
        // appendPlaceholders writes one ? per id, so 3 ids give "IN (?,?,?)"; rows already in the
        // given status are not rewritten.
        val updateSql = "\n" +
                "        UPDATE ReadingListPage\n" +
                "        SET status = ?,\n" +
                "            downloadProgress = 0\n" +
                "        WHERE id IN (" +
                buildString { appendPlaceholders(this, ids.size) } +
                ")\n" +
                "          AND status != " +
                "?" +
                "\n" +
                "        "
        // The update runs as a write inside a transaction and finishes before the read below
        // starts.
        performSuspending(database, false, true, ReadingListPageStatement(ids.size, 1, updateSql, ids))

        val selectSql = "SELECT * FROM ReadingListPage WHERE id IN (" +
                buildString { appendPlaceholders(this, ids.size) } +
                ")" +
                " AND status = " +
                "?"
        // Read-only and without a transaction; only rows that now have the status are returned.
        return performSuspending(database, true, false, ReadingListPageStatement(selectSql, ids, ids.size, this))
    }

    suspend fun findPage(source: PageSource, key: String, kind: PageKind, title: String) =
        performSuspending(database, true, false, PageLookup(this, source, key, kind, title))

    /** Emits again whenever the ReadingListPage table changes. */
    fun observeAll(): kotlinx.coroutines.flow.Flow<List<ReadingListPage>> = x4.d_2.i(database, arrayOf("ReadingListPage"), ReadingListPageLoader(this, 2)) as kotlinx.coroutines.flow.Flow<List<ReadingListPage>>

    suspend fun loadAll(): List<*> = performSuspending(database, true, false, ReadingListPageLoader(this, 1)) as List<*>

    suspend fun loadPending(): List<*> = performSuspending(database, true, false, ReadingListPageLoader(this, 0)) as List<*>

    /**
     * Blocks the calling thread until the count has been read.
     */
    fun countPagesSince(startOfDay: Long): Int =
        (performBlocking(database, false, true, ReadingListPageLoader(this, 3, startOfDay)) as Number).toInt()

    /** Inserts the page (an id of 0 gets a new id), replacing a page with the same id; returns the row id. */
    fun insertPage(page: ReadingListPage): Long =
        performBlocking(database, false, true) { queryHelper.C(it, page) }

    /** Writes every column of the stored page with the same id. */
    fun updatePage(page: ReadingListPage) {
        performBlocking(database, false, true) { MultiEntityChangeAdapter(4).W(it, page) }
    }

    fun deletePage(page: ReadingListPage) {
        performBlocking(database, false, true) { MultiEntityChangeAdapter(3).W(it, page) }
    }

    /** Every page, newest change first. */
    @Suppress("UNCHECKED_CAST")
    fun getAllPages(): List<ReadingListPage> =
        performBlocking(database, true, false, ReadingListPageLoader(this, 1)) as List<ReadingListPage>

    fun getPageById(id: Long): ReadingListPage? =
        performBlocking(database, true, false, OfflineDbAction(id, 5)) as ReadingListPage?

    fun getItem(id: Long): ReadingListPage? = getPageById(id)

    @Suppress("UNCHECKED_CAST")
    fun getPagesByStatus(status: Long): List<ReadingListPage> =
        performBlocking(database, true, false, OfflineDbAction(status, 4)) as List<ReadingListPage>

    /** Marks the page offline and queued for saving (status 0, progress 0); returns the changed row count. */
    fun queueForSave(id: Long, mtime: Long): Int =
        (performBlocking(database, false, true, PageStatusUpdate(mtime, id, 1)) as Number).toInt()

    /** Sets the download progress while the page is queued (status 0 or 3); returns the changed row count. */
    fun updateDownloadProgress(id: Long, progress: Int): Int =
        (performBlocking(database, false, true, PageProgressUpdate(progress, 0, id)) as Number).toInt()

    fun updatePageId(id: Long, mediaWikiPageId: Int) {
        performBlocking(database, false, true, PageProgressUpdate(mediaWikiPageId, 1, id))
    }

    fun updateRevisionId(id: Long, revId: Long) {
        performBlocking(database, false, true, PageStatusUpdate(revId, id, 2))
    }

    /**
     * Settles the page: marks it saved (status 1) if its durableSettlementVersion is still
     * generation. Returns the changed row count (1 when this call won).
     */
    suspend fun updatePageStatus(generation: Long, pageId: Long): Int =
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE ReadingListPage SET status = 1, downloadProgress = 100 WHERE id = ? AND durableSettlementVersion = ?").use {
                it.bindLong(1, pageId)
                it.bindLong(2, generation)
                it.step()
            }
            androidx.room.util.getTotalChangedRows(connection)
        }

    /**
     * Moves the page from generation to the new generation timestamp (compare and set). Returns
     * the changed row count (1 when this call won).
     */
    suspend fun updatePageGeneration(timestamp: Long, generation: Long, pageId: Long): Int =
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE ReadingListPage SET durableSettlementVersion = ? WHERE id = ? AND durableSettlementVersion = ?").use {
                it.bindLong(1, timestamp)
                it.bindLong(2, pageId)
                it.bindLong(3, generation)
                it.step()
            }
            androidx.room.util.getTotalChangedRows(connection)
        }

    /** The links between offline pages and the offline objects they use. */
    fun pageDao(): ListPageDao = ListPageDao(database)

    /**
     * The reading list that holds pages stashed for offline reading outside the user's lists
     * (title "Offline stash"); made when it is missing. The cache cleanup keeps its pages.
     */
    fun ensureOfflineStashList(): app.readinglist.model.ReadingList =
        performBlocking(database, false, true) { connection ->
            val found = connection.prepare("SELECT title, description, mtime, atime, id, isDefault FROM ReadingList WHERE title = ? LIMIT 1").use {
                it.bindText(1, OFFLINE_STASH_TITLE)
                if (it.step()) {
                    app.readinglist.model.ReadingList(it.getText(0), if (it.isNull(1)) null else it.getText(1), it.getLong(2), it.getLong(3), it.getLong(4), it.getLong(5) != 0L)
                } else {
                    null
                }
            }
            found ?: run {
                val now = System.currentTimeMillis()
                connection.prepare("INSERT INTO ReadingList (title, description, mtime, atime, isDefault) VALUES (?, NULL, ?, ?, 0)").use {
                    it.bindText(1, OFFLINE_STASH_TITLE)
                    it.bindLong(2, now)
                    it.bindLong(3, now)
                    it.step()
                }
                app.readinglist.model.ReadingList(OFFLINE_STASH_TITLE, null, now, now, androidx.room.util.getLastInsertedRowId(connection), false)
            }
        }

    companion object {
        const val OFFLINE_STASH_TITLE = "Offline stash"
    }
}

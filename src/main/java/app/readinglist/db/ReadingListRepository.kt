package app.readinglist.db

import adapters.ReadingListPageInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import app.dbutil.performBlocking
import app.dbutil.performSuspending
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
    fun observeAll() = x4.d_2.i(database, arrayOf("ReadingListPage"), ReadingListPageLoader(this, 2))

    suspend fun loadAll() = performSuspending(database, true, false, ReadingListPageLoader(this, 1))

    suspend fun loadPending() = performSuspending(database, true, false, ReadingListPageLoader(this, 0))

    /**
     * Blocks the calling thread until the count has been read.
     */
    fun countPagesSince(startOfDay: Long): Int =
        (performBlocking(database, false, true, PageListQuery(startOfDay, 3)) as Number).toInt()

    companion object
}

package app.offline

import androidx.room.RoomDatabase
import app.cleanup.ArticleMetaStalenessCalculator
import app.dbutil.performBlocking

/** The offline-file queries of the cache cleanup, over offline_objects, ReadingListPage and article_meta. */
class OfflineFileQueries(private val database: RoomDatabase) {
    /** The stored paths of the objects used by the offline pages in the given lists. */
    fun inList(listIds: List<Long>): List<String> =
        performBlocking(database, true, false) { connection ->
            val pageIds = ArrayList<Long>()
            val sql = "SELECT id FROM ReadingListPage WHERE offline = 1 AND listId IN (" + listIds.joinToString(",") { "?" } + ")"
            connection.prepare(sql).use {
                listIds.forEachIndexed { i, id -> it.bindLong(i + 1, id) }
                while (it.step()) pageIds.add(it.getLong(0))
            }
            val paths = LinkedHashSet<String>()
            for (pageId in pageIds) {
                connection.prepare("SELECT path FROM offline_objects WHERE usedByStr LIKE '%|' || ? || '|%'").use {
                    it.bindLong(1, pageId)
                    while (it.step()) paths.add(it.getText(0))
                }
            }
            paths.toList()
        }

    /**
     * Deletes the article_meta rows the calculator finds stale (their HTML file is gone and is not
     * one of the kept files); returns how many were deleted.
     */
    fun staleBy(calculator: ArticleMetaStalenessCalculator, keptPaths: List<String>): Int =
        performBlocking(database, false, true) { connection ->
            val stale = ArrayList<Long>()
            connection.prepare("SELECT id, localFilePath FROM article_meta").use {
                while (it.step()) {
                    if (calculator.isStale(it.getText(1), keptPaths)) stale.add(it.getLong(0))
                }
            }
            for (id in stale) {
                connection.prepare("DELETE FROM article_meta WHERE id = ?").use {
                    it.bindLong(1, id)
                    it.step()
                }
            }
            stale.size
        }
}

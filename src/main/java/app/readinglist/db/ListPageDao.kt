package app.readinglist.db

import androidx.room.RoomDatabase
import app.dbutil.performBlocking
import app.offline.OfflineObject
import app.offline.OfflineStore
import app.wiki.util.WikiUtils

/**
 * The links between offline saved pages (ReadingListPage rows with offline = 1) and the
 * offline_objects they use (usedByStr, "|id|id|"), as the cache cleanup reads and cuts them. The
 * cleanup runs these inside its own transaction.
 */
class ListPageDao(private val database: RoomDatabase) {
    private val offlineStore = OfflineStore(database)

    /** Ids of the offline pages whose list is not one of listIds. */
    fun getAllPageIdsNotInLists(listIds: Set<Long>): List<Long> =
        performBlocking(database, true, false) { connection ->
            val ids = listIds.toList()
            val sql = "SELECT id FROM ReadingListPage WHERE offline = 1 AND listId NOT IN (" + ids.joinToString(",") { "?" } + ")"
            connection.prepare(sql).use {
                ids.forEachIndexed { i, id -> it.bindLong(i + 1, id) }
                val out = ArrayList<Long>()
                while (it.step()) out.add(it.getLong(0))
                out
            }
        }

    /** The offline objects used by the page with this id. */
    fun getPageById(id: Long): List<OfflineObject> = offlineStore.getObjectsUsedBy(id)

    /**
     * Cuts the links of the offline pages outside listIds: each object they use loses their ids
     * (an object left unused keeps its row until the caller removes it). The objects that lost a
     * link are handed to onRemoved.
     */
    suspend fun deleteListPageCrossRefsNotInAsync(listIds: Set<Long>, onRemoved: (Array<out OfflineObject>) -> Unit) {
        val removed = LinkedHashMap<Long, OfflineObject>()
        for (pageId in getAllPageIdsNotInLists(listIds)) {
            for (obj in getPageById(pageId)) {
                val current = removed[obj.offlineId] ?: obj
                val updated = OfflineObject.copyWithUsedByStr(current, WikiUtils.removeIdFromList(pageId, current.usedByStr))
                offlineStore.update(updated)
                removed[obj.offlineId] = updated
            }
        }
        onRemoved(removed.values.toTypedArray())
    }
}

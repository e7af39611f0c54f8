/*
 * Runs one offline search and emits its result list once: a title search when searchType is 0, and
 * a full-text search for any other value. A failure other than cancellation is logged under a
 * message that names the search kind, and an empty list is emitted in place of the results.
 */
package app.search

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class OfflineSearchCollector(
    private val database: OfflineSyncService,
    private val query: String,
    private val searchType: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<List<*>>) {
        val results = try {
            when (searchType) {
                0 -> {
                    val articleMetaDao = database.articleMetaDao
                    articleMetaDao.searchByTitle(query)
                }
                else -> {
                    val offlinePageFtsDao = database.offlinePageFtsDao
                    offlinePageFtsDao.searchContent(query)
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown, so a cancelled collector stops instead of receiving an
            // empty list.
            if (e is CancellationException) throw e
            Log.e(
                "SearchRepository",
                if (searchType == 0) {
                    "Error searching offline articles by title: ${e.message}"
                } else {
                    "Error searching FTS offline content: ${e.message}"
                },
                e
            )
            emptyList<Any>()
        }
        collector.emit(results)
    }
}

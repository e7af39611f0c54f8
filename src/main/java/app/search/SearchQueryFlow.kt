/*
 * Turns a query into a result stream for the collector. Kind 0 gives an online paged stream, and
 * any other kind gives offline title and full-text results merged together. Online results are
 * fetched only while online and when the trimmed query is non-empty or empty-query browsing is
 * enabled; otherwise one empty PagingData is emitted. The two offline searches each run on the IO
 * dispatcher and are joined by SearchResultMerger.
 */
package app.search

import android.util.Log
import androidx.paging.PagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SearchQueryFlow(
    private val repository: SearchViewModel,
    private val kind: Int
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, query: String?) {
        when (kind) {
            0 -> {
                val searchConfig = repository.searchConfig
                val queryTrimmed = query?.trim() ?: ""
                val emptyBrowseEnabled = queryTrimmed.isEmpty() && searchConfig.enabled
                val resultsFlow: Flow<Any?> =
                    if (repository.isOnlineFlow.value && (queryTrimmed.isNotEmpty() || emptyBrowseEnabled)) {
                        val db = repository.searchRepository
                        db.getOnlineSearchResultStream(queryTrimmed, searchConfig)
                            .map { pagingData -> repository.withResultDecorations(pagingData) }
                    } else {
                        flowOf(PagingData.empty<Any>())
                    }
                collector.emitAll(resultsFlow)
            }

            else -> {
                val db = repository.searchRepository.offlineSearch()
                val trimmed = query?.trim()
                // A null or blank query emits one empty list without running any search.
                val resultsFlow: Flow<Any?> = if (trimmed != null && !trimmed.isBlank()) {
                    val titleQuery = trimmed.trim()
                    Log.d("SearchRepository", "searchOfflineArticlesByTitle called with query: $titleQuery")
                    val titleResults: Flow<List<*>> = if (titleQuery.isEmpty()) {
                        flowOf(emptyList<Any>())
                    } else {
                        // The title search gets the query wrapped in % on both sides, for example
                        // "rune" becomes "%rune%". The full-text search below gets it unwrapped.
                        flow<List<*>> { OfflineSearchCollector(db, "%$titleQuery%", 0)(this) }
                            .flowOn(Dispatchers.IO)
                    }
                    val ftsQuery = trimmed.trim()
                    Log.d("SearchRepository", "searchOfflineFtsContent called with query: $ftsQuery")
                    val ftsResults: Flow<List<*>> = if (ftsQuery.isEmpty()) {
                        flowOf(emptyList<Any>())
                    } else {
                        flow<List<*>> { OfflineSearchCollector(db, ftsQuery, 1)(this) }
                            .flowOn(Dispatchers.IO)
                    }
                    // combine emits nothing until both searches have emitted. After that, it
                    // merges again whenever either one emits.
                    combine(titleResults, ftsResults, SearchResultMerger(0, null, repository) as suspend (List<*>, List<*>) -> Any?)
                } else {
                    flowOf(emptyList<Any>())
                }
                collector.emitAll(resultsFlow)
            }
        }
    }
}

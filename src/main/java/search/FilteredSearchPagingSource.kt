package search

import android.util.Log
import app.db.ArticleMetaDao
import app.offline.loader.MediaWikiApi
import app.search.SearchConfig
import com.veltelix.osrswiki.network.SearchResult
import com.veltelix.osrswiki.network.model.GeneratedSearchApiResponse
import internal.CoroutineScopeHolder
import o0.G0_2
import o0.H0_2
import o0.I0_2
import o0.K0_2
import o0.L0_2
import ui.PreviewCache

/**
 * Paging source of a search limited to one namespace (config.filterId): full-text pages of the wiki
 * search, offset-keyed, each result flagged when the article is saved offline.
 */
class FilteredSearchPagingSource(
    val api: MediaWikiApi,
    val searchTerm: String,
    val config: SearchConfig,
    val articleMetaDao: ArticleMetaDao,
    val previewCache: PreviewCache?,
    val scopeHolder: CoroutineScopeHolder?,
    val resultProcessor: SearchResultProcessor?
) : K0_2<Int, SearchResult>() {

    // Reloads from the page before the anchor's page, or from the start.
    override fun a(state: L0_2<Int, SearchResult>): Int? = state.b?.let { anchor ->
        state.real.closestPageToPosition(anchor)?.prevKey?.plus(state.real.config.pageSize)
    }

    override suspend fun b(params: G0_2<Int>): Any {
        val offset = params.a() ?: 0
        if (searchTerm.isBlank()) return I0_2<Int, SearchResult>(emptyList(), null, null)
        return try {
            val response: GeneratedSearchApiResponse = api.searchInNamespace(searchTerm, config.filterId ?: 0, params.a, offset, 240)
            val pages = (response.query?.pages ?: emptyList<Any>()).filterIsInstance<SearchResult>()
            val offlineIds = if (pages.isEmpty()) emptySet() else articleMetaDao.queryByPageIds(pages.map { it.pageid }).map { it.pageId }.toSet()
            val results = pages.map {
                SearchResult(it.ns, it.title, it.pageid, it.index, it.size, it.wordcount, it.snippet, it.extract, it.timestamp, it.thumbnail, offlineIds.contains(it.pageid))
            }
            // The previous key is one page (20, a prepend's size) back, whatever size this load had.
            I0_2<Int, SearchResult>(results, if (offset > 0) maxOf(0, offset - 20) else null, response.continuation?.gsroffset)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("FilteredSearchPagingSource", "Exception during search", e)
            H0_2<Int, SearchResult>(e)
        }
    }
}

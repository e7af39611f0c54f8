/*
 * Loads pages of search results for one term. A first page may come straight from a shared cache.
 * Otherwise a full-text search and a prefix search run concurrently, and their merged results pass
 * the c_2.s filter, get fallback snippets, and are marked by whether stored article metadata
 * exists for their page id. The full-text continuation offset becomes the next key, and first
 * pages are written back to the cache under its lock. Failures other than cancellation are logged
 * and returned as H0_2 rather than thrown.
 */
package app.search

import android.util.Log

import com.veltelix.osrswiki.network.SearchResult

import java.io.IOException
import java.util.concurrent.CancellationException

import app.db.ArticleMetaDao
import app.offline.loader.MediaWikiApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import o0.G0_2
import o0.H0_2
import o0.I0_2
import o0.K0_2
import o0.L0_2

internal class SearchPagingSource(
    val searchApi: MediaWikiApi,
    val searchTerm: String,
    val articleMetaDao: ArticleMetaDao,
    val cache: SearchCache?
) : K0_2<Int, SearchResult>() {

    // Finds the page closest to the anchor position and steps one page size away from its keys.
    override fun a(state: L0_2<Int, SearchResult>): Int? {
        return state.b?.let { anchor ->
            val pages = state.a
            // With no items in any page there is nothing to locate, so the key is null.
            val closestPage = if (pages.isEmpty() || pages.all { it.b.isEmpty() }) {
                null
            } else {
                // Subtracts each page's size until the index fits a page or the last page is
                // reached; for example, index 25 over two pages of 20 lands on the second page.
                var itemIndex = anchor - state.d
                var pageIndex = 0
                while (pageIndex < pages.lastIndex && itemIndex > pages[pageIndex].b.lastIndex) {
                    itemIndex -= pages[pageIndex].b.size
                    pageIndex++
                }
                // A negative index, meaning a position before the first item, picks the first
                // page.
                if (itemIndex < 0) pages.first() else pages[pageIndex]
            }
            // The page's c key plus 20 is used if present, else its d key minus 20; null if
            // neither exists.
            closestPage?.c?.plus(20) ?: closestPage?.d?.minus(20)
        }
    }

    override suspend fun b(params: G0_2<Int>) = run load@{
        // A missing key starts at offset 0, the first page.
        val key_page = params.a() ?: 0
        // The requested size is capped at 20; for example, a request for 60 still fetches 20.
        val limit = minOf(params.a, 20)

        // A blank term yields an empty page with no keys and makes no network call.
        if (searchTerm.isBlank()) {
            return@load I0_2<Int, SearchResult>(emptyList(), null, null)
        }

        try {
            val cacheKey = SearchCache.build("all", searchTerm)

            // Only first pages use the cache; a hit returns at once with no previous key and the
            // stored next key.
            if (key_page == 0 && cache != null) {
                synchronized(cache.lock) {
                    cache.entries[cacheKey]
                }?.let { cachedEntry ->
                    return@load I0_2<Int, SearchResult>(
                        cachedEntry.results,
                        null,
                        cachedEntry.nextKey as? Int
                    )
                }
            }

            val gsrSearchTerm = SearchUtils.buildQuery(searchTerm)
            // Full-text and prefix searches run concurrently.
            val (generatedResponse, prefixPages, excerptSources) = coroutineScope {
                val fullText = async {
                    SearchFetchCoroutine(key_page, limit, this@SearchPagingSource, gsrSearchTerm).fetchWithThumbnails()
                }
                val prefix = async {
                    SearchFetchCoroutine(key_page, limit, this@SearchPagingSource, null).fetchPrefix()
                }
                // Full-text pages are awaited first because they alone form excerptSources, the
                // snippet pool used for fallbacks below.
                val response = fullText.await()
                Triple(
                    response,
                    prefix.await(),
                    SearchUtils.mergeResults(searchTerm, emptyList(), response.query?.pages ?: emptyList())
                )
            }
            val qoResult = generatedResponse.query
            // Merged again with the prefix pages to build the list that is actually returned.
            val titlesWithExcerpt = SearchUtils.mergeResults(searchTerm, prefixPages, qoResult?.pages ?: emptyList())

            val verifiedTitles = titlesWithExcerpt.filter { result ->
                com.bumptech.glide.c_2.s(result.title)
            }.map { result ->
                val cleanExcerpt = result.snippet?.trim() ?: ""
                if (cleanExcerpt.length <= 0) {
                    // Borrow a snippet from another result with the same title.
                    val fallback = excerptSources.firstOrNull {
                        it.title.equals(result.title, ignoreCase = true) && !it.snippet.isNullOrBlank()
                    }
                    result.copy(snippet = fallback?.snippet)
                } else {
                    result.copy(snippet = cleanExcerpt)
                }
            }

            // When nothing passes the filter, the result is an empty page with no keys, and it is
            // not cached.
            if (verifiedTitles.isEmpty()) {
                return@load I0_2<Int, SearchResult>(emptyList(), null, null)
            }
            val pageIds = verifiedTitles.map { it.pageId }
            // The metadata query runs on the IO dispatcher, and a result counts as offline when
            // its page id appears among the returned rows.
            val metas = withContext(Dispatchers.IO) { articleMetaDao.queryByPageIds(pageIds) }
            val offlinePageIds = metas.map { it.pageId }.toSet()
            val results = verifiedTitles.map {
                it.copy(isOfflineAvailable = offlinePageIds.contains(it.pageId))
            }

            // A missing continuation gives null, which ends forward loading.
            val nextKey = generatedResponse.continuation?.offset
            // Steps back one page of limit (20, a prepend's load size), whatever a refresh asked for,
            // clamped at 0; e.g. key 10 gives 0.
            val prevKey = if (key_page != 0) (key_page - limit).coerceAtLeast(0) else null

            if (key_page == 0 && cache != null) {
                val entry = CachedSearchPage(results, nextKey)
                synchronized(cache.lock) {
                    cache.entries[cacheKey] = entry
                }
            }

            I0_2<Int, SearchResult>(results, prevKey, nextKey)
        } catch (e: IOException) {
            Log.e("SearchPagingSource", "IOException during search", e)
            H0_2<Int, SearchResult>(e)
        } catch (e: retrofit2.HttpException) {
            Log.e("SearchPagingSource", "HttpException during search", e)
            H0_2<Int, SearchResult>(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("SearchPagingSource", "Generic Exception during search", e)
            H0_2<Int, SearchResult>(e)
        }
    }
}

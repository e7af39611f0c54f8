package app.page2

import app.offline.loader.MediaWikiApi
import app.prewarm.ArticlePrewarmRequest
import com.veltelix.osrswiki.network.model.ParseResult
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Fetches an article's parsed text for [ArticleRestorer]: action=parse by page id when the request has one, else by
 * title, wrapped into the page document. A parse fetched before is reused (source CACHE) unless a refresh is forced.
 */
class ArticleTextFetcher(private val api: MediaWikiApi, private val restorer: ArticleRestorer) {
    private val parses = ConcurrentHashMap<String, ParseResult>()

    /**
     * The article's text for [request]. The fetch itself reports no [ArticleLoadEvent]s ([onEvent] is the restorer's
     * channel, which sends the attempt, text and error events around this call).
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun fetch(request: ArticlePrewarmRequest, forceRefresh: Boolean, onEvent: suspend (ArticleLoadEvent) -> Unit): DownloadResult {
        val key = request.key.toCacheKey()
        if (!forceRefresh) {
            val kept = parses[key]
            val html = restorer.cachedProcessedHtml(request)
            if (kept != null && html != null) {
                return DownloadResult(html, kept, ContentSource.CACHE, html)
            }
        }
        val pageId = request.key.pageId
        val response = if (pageId != null) api.parsePageById(pageId) else api.parsePageByTitle(request.key.normalizedTitle ?: "")
        val parse = response.parse
        val text = parse?.text ?: throw IOException("No article text in the parse reply for $key")
        val shownTitle = parse.displaytitle?.takeIf { it.isNotEmpty() } ?: parse.title ?: request.key.normalizedTitle ?: ""
        parses[key] = parse
        return DownloadResult(PageContentLoader.buildHtml(shownTitle, text), parse, ContentSource.NETWORK, null)
    }
}

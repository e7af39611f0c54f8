package app.page2

import app.offline.loader.MediaWikiApi
import app.prewarm.ArticlePrewarmRequest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Prewarms (fetches ahead) and restores an article's text: [prewarm] runs one fetch through [fetcher] and reports it as
 * [ArticleLoadEvent]s; the processed HTML is kept under the request's keys (PageKeyUtils.buildKeys).
 */
class ArticleRestorer(api: MediaWikiApi) {
    /** Cache keys ("id:n" / "title:t") that a prewarm has been started for. */
    @JvmField
    val prewarmKeys: MutableMap<String, Boolean> = ConcurrentHashMap()

    @JvmField
    val fetcher = ArticleTextFetcher(api, this)

    private val processedHtml = ConcurrentHashMap<String, String>()

    /** Keeps [html], the processed document of [request], under each of the request's keys. */
    fun cacheProcessedHtml(request: ArticlePrewarmRequest, html: String) {
        for (key in PageKeyUtils.buildKeys(request)) processedHtml[key] = html
    }

    /** The processed document kept for any key of [request], or null. */
    fun cachedProcessedHtml(request: ArticlePrewarmRequest): String? =
        PageKeyUtils.buildKeys(request).firstNotNullOfOrNull { processedHtml[it] }

    /** One prewarm of [request] as a stream of events: AttemptStarted, then TextReady or ErrorResult. */
    fun prewarm(request: ArticlePrewarmRequest, forceRefresh: Boolean): Flow<ArticleLoadEvent> =
        channelFlow { runPrewarm(request, forceRefresh, this) }

    /** Restores [request] without forcing a refresh; see the static [restore]. */
    suspend fun restore(request: ArticlePrewarmRequest, onEvent: (ArticleLoadEvent) -> Any?): DownloadResult? =
        restore(this, request, false, onEvent)

    companion object {
        /**
         * Runs a prewarm of [request] on [restorer], hands each event to [onEvent] and returns the fetched text, or
         * null when the fetch failed.
         */
        @JvmStatic
        suspend fun restore(restorer: ArticleRestorer, request: ArticlePrewarmRequest, forceRefresh: Boolean, onEvent: (ArticleLoadEvent) -> Any?): DownloadResult? {
            var result: DownloadResult? = null
            restorer.prewarm(request, forceRefresh).collect { event ->
                if (event is ArticleLoadEvent.TextReady) result = event.result
                onEvent(event)
            }
            return result
        }
    }
}

/*
 * Refreshes stored history entries with page extracts and thumbnails fetched from the wiki.
 * Entries are processed in chunks, and each chunk's titles go into one preview request. The
 * returned pages and redirects are indexed by a cleaned, lowercased title. Each entry is then
 * matched, rebuilt and saved through the owner's cache cast to HistoryRecorder. Any exception ends
 * the whole run and is logged.
 */
package app.history

import app.util.AppLogger
import app.util.HtmlUtils
import app.history2.HistoryRecorder
import app.wiki.util.WikiUtils
import com.veltelix.osrswiki.history.db.HistoryEntry
import com.veltelix.osrswiki.network.PageExtract
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

internal class HistoryMetadataBackfill(
    private val entries: List<HistoryEntry>,
    private val owner: AppViewModel
) : suspend (CoroutineScope) -> Unit {

    /** Launched as a coroutine block (MultiActionFunction kind 2): runs the backfill. */
    override suspend fun invoke(scope: CoroutineScope) = scope.backfill()

    suspend fun CoroutineScope.backfill() {
        try {
            // Each chunk of 20 costs one request, so 45 entries give chunks of 20, 20 and 5, which
            // means three requests.
            entries.chunked(20).forEach { historyChunk ->
                val titlesToQuery = historyChunk.map { entry ->
                    val rawTitle = entry.apiPath.replace('_', ' ').trim()
                    // An empty path, or one carrying HTML title markup, is not a usable title, so
                    // the stripped display text is queried instead.
                    if (rawTitle.isEmpty() || rawTitle.contains('<') || rawTitle.contains("mw-page-title-main")) {
                        HtmlUtils.stripHtml(entry.displayText).trim()
                    } else {
                        rawTitle
                    }
                }.filter { it.isNotBlank() }.distinct()

                // A chunk whose titles are all blank sends no request.
                if (titlesToQuery.isEmpty()) return@forEach

                // Titles are joined with the pipe separator into a single query parameter.
                val response = owner.settings.getPagePreviewsByTitles(titlesToQuery.joinToString("|"), 160)
                // Keyed by cleaned, lowercased title; pages without a title are skipped.
                val pagesMap = LinkedHashMap<String, PageExtract>()
                response.query?.pages?.forEach {
                    val rawTitle = it.title ?: return@forEach
                    val title = if (rawTitle.contains('<') || rawTitle.contains("mw-page-title-main")) {
                        HtmlUtils.stripHtml(rawTitle)
                    } else {
                        rawTitle
                    }
                    pagesMap[title.replace('_', ' ').trim().lowercase(Locale.ROOT)] = it
                }

                // Redirect sources also point at their target page, so an entry saved under an old
                // title still finds its page. A redirect whose target is not among the returned
                // pages is skipped.
                response.query?.redirects?.forEach { redirect ->
                    val from = redirect.from ?: return@forEach
                    val to = redirect.to ?: return@forEach
                    val page = response.query?.pages?.find { p ->
                        WikiUtils.normalizeTitle(p.title ?: "") == WikiUtils.normalizeTitle(to)
                    } ?: return@forEach
                    val fromTitle = if (from.contains('<') || from.contains("mw-page-title-main")) HtmlUtils.stripHtml(from) else from
                    val fromKey = fromTitle.replace('_', ' ').trim().lowercase(Locale.ROOT)
                    pagesMap[fromKey] = page
                }

                return@forEach historyChunk.forEach { entry ->
                    val normalizedTitle = WikiUtils.getDisplayTitle(entry)
                    val page = pagesMap[WikiUtils.normalizeTitle(normalizedTitle)]
                    val newText = page?.extract
                    val newThumb = page?.thumbnail?.source
                    val updatedEntry = with(WikiUtils) { entry.withUpdatedText(newText, newThumb) }
                    // When withUpdatedText returns null, nothing is saved for that entry.
                    if (updatedEntry != null) {
                        val recorder = owner.cache.value as HistoryRecorder
                        recorder.saveEntry(updatedEntry)
                    }
                }
            }
        } catch (e: Exception) {
            // The catch wraps the whole loop, so a failure in one chunk also skips every later
            // chunk.
            AppLogger.error("History metadata backfill failed", e)
        }
    }
}

/*
 * Gathers every resource a saved page needs: the links found in its HTML plus one chosen source
 * per audio element, then fetches them breadth-first in rounds. Each round launches one async
 * fetch per queued title, all given the same two-permit semaphore, and waits for all of them. It
 * then turns the text of each result into the next round's queue of unseen links at depth plus
 * one. The visited set is the single point where duplicates are dropped, and running totals for
 * size and link count cap the crawl. Progress is reported after each round, and the counts and
 * failed titles are returned.
 */
package app.cleanup

import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import org.jsoup.Jsoup

internal class AudioSourceCollector(
    private val html: String,
    private val api: WikiApi,
    private val progressUpdater: SyncProgressUpdater,
    private val timestamp: Long
) {
    suspend fun collect(scope: CoroutineScope): ReadingListAssetResult {
        // LinkedHashSet keeps the page's link order and drops duplicates; every later link must
        // pass through this set before it is queued.
        val visited = WikiLinks.extractLinks(html, "https://oldschool.runescape.wiki/").toCollection(LinkedHashSet())
        val doc = Jsoup.parse(html, "https://oldschool.runescape.wiki/")
        val audioSet = doc.select("audio").mapNotNullTo(LinkedHashSet()) { audio ->
            val cands = ArrayList<AudioSource>()
            // absUrl resolves against the base URI given to Jsoup.parse; when that comes back
            // blank, the raw attribute is used as is.
            val srcAttr = audio.absUrl("src").ifBlank { audio.attr("src") }
            WikiLinks.toAudioSource(srcAttr, audio.attr("type"), "https://oldschool.runescape.wiki/")?.let { cands.add(it) }
            for (src in audio.select("source")) {
                val s = src.absUrl("src").ifBlank { src.attr("src") }
                WikiLinks.toAudioSource(s, src.attr("type"), "https://oldschool.runescape.wiki/")?.let { cands.add(it) }
            }
            // Prefer an MP3 source, otherwise fall back to the first candidate
            if (cands.isEmpty()) {
                null
            } else {
                (cands.firstOrNull { c ->
                    val path = runCatching { URI(c.url).path }.getOrNull() ?: ""
                    // The extension comes from the URI path, so a query string is ignored:
                    // ".../Theme.MP3?x=1" has the path ".../Theme.MP3" and counts as mp3. An
                    // unparsable URL yields an empty path, and only the type check can pick it.
                    path.substringAfterLast('.', "").equals("mp3", ignoreCase = true) ||
                        c.type?.startsWith("audio/mpeg") == true
                } ?: cands.first()).url
            }
        }
        visited += audioSet.toList()

        // Every seed, links and audio alike, starts at depth 0.
        var queue = visited.map { it to 0 }
        val semaphore = Semaphore(2)
        val succeeded = LinkedHashSet<String>()
        val failed = LinkedHashSet<String>()
        var totalBytes = 0L
        var linkCount = 0

        while (queue.isNotEmpty()) {
            val results = queue.map { (title, depth) ->
                scope.async(block = PageFetchCoroutine(semaphore, api, title, timestamp, depth))
            }.awaitAll()
            val nextDepths = LinkedHashMap<String, Int>()
            for (result in results) {
                val title = result.url
                val depth = result.depth
                // A title is first counted by the fetch's success flag; the content checks below
                // may still add it to failed, so it can sit in both sets.
                if (result.success) succeeded.add(title) else failed.add(title)
                val content = result.content ?: continue
                when (content) {
                    EmptyContent -> failed.add(title)
                    is TextContent -> {
                        val rawText = content.text
                        // A single page over 1,000,000 chars fails on its own, and its length is
                        // not added to the total.
                        if (rawText.length > 1_000_000) {
                            failed.add(title)
                        } else {
                            // The length is added before the check, so once the sum passes
                            // 4,000,000 every later text page also fails. For example, four pages
                            // of 900,000 reach 3,600,000, and a fifth makes 4,500,000.
                            totalBytes += rawText.length.toLong()
                            if (totalBytes > 4_000_000L) {
                                failed.add(title)
                            } else {
                                val links = WikiLinks.extractResourceLinks(rawText, title)
                                // A page at depth 8 or more that still has links is marked failed
                                // and its links are not followed, so no title deeper than 8 is
                                // ever queued.
                                if (links.isNotEmpty() && depth >= 8) {
                                    failed.add(title)
                                } else {
                                    val newLinks = links.count { it !in visited }
                                    // The cap is all-or-nothing per page: with 4,000 links already
                                    // counted, a page bringing 100 unseen ones (4,100 > 4,096)
                                    // adds none of them.
                                    if (linkCount + newLinks > 4096) {
                                        failed.add(title)
                                    } else {
                                        for (link in links) {
                                            if (visited.add(link)) {
                                                linkCount++
                                                nextDepths[link] = depth + 1
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            queue = nextDepths.map { entry -> entry.key to entry.value }
            // coerceAtLeast keeps the reported total at 1 or more.
            progressUpdater.update(succeeded.size, visited.size.coerceAtLeast(1))
        }

        return ReadingListAssetResult(visited.size, succeeded.size, failed.toList())
    }
}

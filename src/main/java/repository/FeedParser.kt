/*
 * Turns a wiki search response listing the newest pages into a WikiFeed where only recent updates
 * are filled in. Announcements and popular pages stay empty, on-this-day stays null, and the
 * continuation token is passed on as moreToken.
 */
package repository

import com.veltelix.osrswiki.network.SearchResult
import com.veltelix.osrswiki.network.model.GeneratedSearchApiResponse
import com.veltelix.osrswiki.news.model.UpdateItem
import com.veltelix.osrswiki.news.model.WikiFeed

/** Builds the home feed from the wiki's newest pages: each page becomes one recent-update card. */
object FeedParser {
    fun fromNewPages(response: GeneratedSearchApiResponse): WikiFeed {
        // A null query or page list gives an empty feed; pages are ordered by their index field,
        // not by response order.
        val pages = response.query?.pages.orEmpty().filterIsInstance<SearchResult>().sortedBy { it.index }
        // The snippet prefers the extract over the search snippet, and a missing thumbnail gives
        // an empty image url.
        val updates = pages.map { page ->
            UpdateItem(
                title = page.title,
                snippet = (page.extract ?: page.snippet ?: "").trim(),
                imageUrl = page.thumbnail?.source ?: "",
                articleUrl = page.title.replace(' ', '_'),
            )
        }
        return WikiFeed(recentUpdates = updates, announcements = emptyList(), onThisDay = null, popularPages = emptyList(),
            moreToken = response.continuation?.grccontinue)
    }
}

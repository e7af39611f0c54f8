package repository

import android.content.Context
import android.content.SharedPreferences
import app.offline.loader.LazyParsers
import app.offline.loader.MediaWikiApi
import com.veltelix.osrswiki.network.model.GeneratedSearchApiResponse
import com.veltelix.osrswiki.news.model.WikiFeed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The home feed: read from the wiki (its newest pages become the recent updates) and kept in memory;
 * a fetch that is not forced returns the kept feed when there is one.
 */
class NewsRepository(context: Context) {

    private val api: MediaWikiApi by lazy { LazyParsers.mediaService.value as MediaWikiApi }

    init {
        cachePrefs = context.applicationContext.getSharedPreferences("wiki_feed_cache", Context.MODE_PRIVATE)
        if (lastRefreshAttempt == null && cachePrefs.contains("wiki_feed_last_refresh_attempt")) {
            lastRefreshAttempt = cachePrefs.getLong("wiki_feed_last_refresh_attempt", 0L)
        }
    }

    suspend fun getFeed(forceNetwork: Boolean): Result<WikiFeed> {
        val kept = cachedFeed
        if (!forceNetwork && kept != null) {
            return Result.success(kept)
        }
        return runCatching {
            val response: GeneratedSearchApiResponse = withContext(Dispatchers.IO) { api.getNewPages(0, PAGE_SIZE, null, 240) }
            FeedParser.fromNewPages(response).also { cachedFeed = it }
        }
    }

    /** The feed with the wiki's next new pages (after its moreToken) added to its recent updates. */
    suspend fun getMoreUpdates(feed: WikiFeed): Result<WikiFeed> = runCatching {
        val response: GeneratedSearchApiResponse = withContext(Dispatchers.IO) { api.getNewPages(0, PAGE_SIZE, feed.moreToken, 240) }
        val more = FeedParser.fromNewPages(response)
        feed.copy(recentUpdates = feed.recentUpdates + more.recentUpdates, moreToken = more.moreToken).also { cachedFeed = it }
    }

    companion object {
        /** New pages per fetch: the carousel's cards before its "more" row. */
        const val PAGE_SIZE = 5

        @JvmStatic
        var lastRefreshAttempt: Long? = null

        @JvmStatic
        lateinit var cachePrefs: SharedPreferences

        @Volatile
        private var cachedFeed: WikiFeed? = null
    }
}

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
            val response: GeneratedSearchApiResponse = withContext(Dispatchers.IO) { api.getNewPages(0, 10, null, 240) }
            FeedParser.fromNewPages(response).also { cachedFeed = it }
        }
    }

    companion object {
        @JvmStatic
        var lastRefreshAttempt: Long? = null

        @JvmStatic
        lateinit var cachePrefs: SharedPreferences

        @Volatile
        private var cachedFeed: WikiFeed? = null
    }
}

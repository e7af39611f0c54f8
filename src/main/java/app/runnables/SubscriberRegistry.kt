package app.runnables

import app.cache.CacheCallback
import app.manifest.AssetManifestUtil
import app.offline.loader.ClientHolder
import app.page2.AssetCache
import app.page2.AssetFetchAction
import app.page2.RequestEglHolder
import app.page2.highQueue
import app.page2.isDrained
import app.page2.lowQueue
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * Prefetches the assets a page names: [fetch] reads the page, queues its asset URLs in [cache] (a
 * kind 0 RequestEglHolder: high queue first, then low) and runs [workerCount] workers that fetch
 * them into the warmed-asset cache.
 */
class SubscriberRegistry(@JvmField val workerCount: Int) {
    @JvmField
    val cache: RequestEglHolder = AssetCache(CacheCallback(25))

    private val fetcher = AssetFetchAction(2, null, 1)

    /** Reads the page at [url] (resolved against [baseUrl] when relative), queues the assets it names and fetches them. */
    @JvmName("loadList")
    suspend fun fetch(url: String, baseUrl: String) {
        val absolute = java.net.URI(baseUrl).resolve(url).toString()
        val html = withContext(Dispatchers.IO) {
            ClientHolder.getClient().newCall(Request.Builder().url(absolute).build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        } ?: return
        val items = AssetManifestUtil.requiredAssetUrls(html, baseUrl).distinct()
        cache.reset(emptyList<String>(), items)
        coroutineScope {
            repeat(workerCount) { launch { refresh(this@SubscriberRegistry) } }
        }
    }

    companion object {
        /** One worker: takes queued URLs (high queue first) and fetches each until the queues are drained or the job stops. */
        @JvmStatic
        @JvmName("loadState")
        @Suppress("UNCHECKED_CAST")
        suspend fun refresh(registry: SubscriberRegistry) {
            val c = registry.cache
            while (true) {
                coroutineContext.ensureActive()
                val url = synchronized(c) { c.nextUrl(c.highQueue as kotlin.collections.ArrayDeque<String>) }
                    ?: synchronized(c) { c.nextUrl(c.lowQueue as kotlin.collections.ArrayDeque<String>) }
                if (url == null) {
                    // An empty poll ends the worker only once nothing is queued or handed out.
                    if (c.isDrained()) return
                    delay(50L)
                } else {
                    try {
                        registry.fetcher(url)
                    } finally {
                        // Marked even when the fetch throws, so a taken URL never holds the queue.
                        c.markUrlVisited(url)
                    }
                }
            }
        }
    }
}

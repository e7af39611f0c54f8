/*
 * Warms a page's assets by splitting the URLs found in its content into a capped high-priority
 * queue and a low-priority queue. It then runs parallel worker coroutines that drain those queues
 * through the fetcher. warmAssets must fill the shared AssetCache with reset before the workers
 * start. Each worker polls that cache under its lock.
 */
package app.page2

import android.content.res.TypedArray
import android.util.SparseArray
import app.cache.CacheCallback
import app.logging.AppLogger
import app.manifest.AssetManifestUtil
import app.styling.StyledAttributes
import app.widget.HostLayout
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class AssetWarmer {
    val fetcher: Any
    val highWorkers: Int
    val lowWorkers: Int
    @JvmField val cache: Any

    /**
     * Two workers try the high queue first and one serves only the low queue.
     */
    constructor() {
        val callback = CacheCallback(25)
        fetcher = AssetFetchAction(2, null, 1)
        highWorkers = 2
        lowWorkers = 1
        cache = AssetCache(callback)
    }

    constructor(layout: HostLayout, attributes: StyledAttributes) {
        fetcher = SparseArray<Any>()
        cache = layout
        val typedArray = attributes.typedArray as TypedArray
        // Worker counts come from attribute indices 28 and 52 and default to 0, and a count of 0
        // launches no workers of that kind.
        highWorkers = typedArray.getResourceId(28, 0)
        lowWorkers = typedArray.getResourceId(52, 0)
    }

    // Polls queued URLs and fetches each one until the cache has nothing left or the job stops.
    @Suppress("UNCHECKED_CAST")
    suspend fun warmLoop(includeBundles: Boolean) {
        val c = cache as AssetCache
        val startJob = coroutineContext[Job]
        // The cancellation check comes before the wait on UnifiedDeadline, so a worker that is
        // already stopped does not wait.
        if (startJob != null && !startJob.isActive) return
        coroutineContext.ensureActive()
        UnifiedDeadline.delayUntilRegularUnfrozen()

        while (true) {
            coroutineContext.ensureActive()

            val url = if (includeBundles) {
                // The lock is held only while dequeueing, so fetches run in parallel. Bundle
                // workers fall back to the low queue when the high queue is empty.
                synchronized(c) { c.nextUrl(c.highQueue as ArrayDeque<String>) }
                    ?: synchronized(c) { c.nextUrl(c.lowQueue as ArrayDeque<String>) }
            } else {
                synchronized(c) { c.nextUrl(c.lowQueue as ArrayDeque<String>) }
            }

            if (url == null) {
                // An empty poll ends the worker only once the cache reports drained. Otherwise it
                // retries after 50 ms.
                if (c.isDrained()) return
                delay(50L)
            } else {
                try {
                    coroutineContext.ensureActive()
                    UnifiedDeadline.delayUntilRegularUnfrozen()
                    coroutineContext.ensureActive()
                    (fetcher as suspend (String) -> Any?)(url)
                } finally {
                    // Runs even when the fetch throws or is cancelled.
                    c.markUrlVisited(url)
                }
            }

            val job = coroutineContext[Job]
            if (job != null && !job.isActive) return
            coroutineContext.ensureActive()
            UnifiedDeadline.delayUntilRegularUnfrozen()
        }
    }

    suspend fun warmAssets(content: String, baseUrl: String) {
        if (content.isBlank()) return

        val required = AssetManifestUtil.requiredAssetUrls(content, baseUrl)
        val priority = AssetManifestUtil.priorityAssetUrls(content, baseUrl, false)

        // For example, required [a,b,a,c] and priority [c,x,a] give high [c,a] and low [b].
        // Priority URLs count only if they are also required, up to 48.
        val distinctRequired = required.distinct()
        val requiredSet = distinctRequired.toHashSet()
        val filteredPriority = LinkedHashSet<String>()
        for (url in priority.distinct()) {
            if (filteredPriority.size >= MAX_PRIORITY_ASSETS) break
            if (url in requiredSet) filteredPriority.add(url)
        }
        val finalPriority = filteredPriority.toList()
        val prioritySet = finalPriority.toHashSet()
        val finalLow = distinctRequired.filter { it !in prioritySet }

        (cache as AssetCache).reset(finalPriority, finalLow)

        AppLogger.log(
            "osrsLiveAssetWarm: " +
                "start " +
                "required=${required.size} high=${finalPriority.size} low=${finalLow.size}"
        )

        // Workers that prefer the high-priority queue, then workers for the low-priority queue.
        coroutineScope {
            // coroutineScope waits for every worker, so "done" is logged only after all of them
            // return. If one worker fails, the others are cancelled.
            repeat(highWorkers) { launch { warmLoop(includeBundles = true) } }
            repeat(lowWorkers) { launch { warmLoop(includeBundles = false) } }
        }

        AppLogger.log("osrsLiveAssetWarm: done")
    }

    private companion object {
        const val MAX_PRIORITY_ASSETS: Int = 48
    }
}

package app.prewarm

import android.util.Log
import app.page2.DownloadResult
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's article prewarmer (OSRSWikiApp.prewarmScheduler): queues likely-next articles, fetches them
 * through [fetcher] (set where the app builds it) at most [PrewarmPolicy.decide]'s maxConcurrent at a time,
 * and keeps each result in [cache] for the screen to pick up.
 */
class PrewarmScheduler(
    private val policy: PrewarmPolicy,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) {
    val cache = PrewarmCache()

    /** Fetches one article; requests wait in the queue until it is set. */
    @Volatile
    var fetcher: (suspend (ArticlePrewarmRequest) -> DownloadResult)? = null
        set(value) {
            field = value
            dispatchNext()
        }

    private val lock = Any()
    private val queued = ArrayDeque<ArticlePrewarmRequest>()
    private val running = LinkedHashMap<ArticlePreparationKey, Job>()
    private val generation = AtomicLong(0)

    /** Queues a prewarm of the article unless it is cached, queued or running already. */
    fun schedulePrewarm(pageId: Int?, title: String?) {
        val request = try {
            ArticlePrewarmRequest(pageId, title)
        } catch (e: IllegalArgumentException) {
            return
        }
        if (cache.lookup(request) != null) return
        synchronized(lock) {
            if (running.keys.any { it.matches(request.key) } || queued.any { it.key.matches(request.key) }) return
            queued.addLast(request)
        }
        dispatchNext()
    }

    fun lookup(request: ArticlePrewarmRequest): PreparedArticleLookup? = cache.lookup(request)

    val queuedCount: Int get() = synchronized(lock) { queued.size }

    val runningCount: Int get() = synchronized(lock) { running.size }

    private fun dispatchNext() {
        val fetch = fetcher ?: return
        val decision = policy.decide()
        if (decision.suppression != PrewarmSuppression.NONE) return
        synchronized(lock) {
            while (running.size < decision.maxConcurrent && queued.isNotEmpty()) {
                val request = queued.removeFirst()
                val gen = generation.incrementAndGet()
                val job = scope.launch(start = CoroutineStart.LAZY) {
                    try {
                        cache.store(request, fetch(request), gen)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Log.w("PrewarmScheduler", "prewarm failed for ${request.key}", e)
                    }
                }
                running[request.key] = job
                job.invokeOnCompletion {
                    synchronized(lock) { running.remove(request.key) }
                    dispatchNext()
                }
                job.start()
            }
        }
    }
}

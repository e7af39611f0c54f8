/*
 * Fetches one page under a shared semaphore limit: invoke takes a permit, checks for cancellation,
 * asks the client's endpoint whether the page's link resolves at the timestamp and only then looks
 * the page up, packing the outcome into a LinkResult. The scope-taking invoke lets an instance
 * serve as an async block.
 */
package app.cleanup

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

class PageFetchCoroutine(
    private val throttle: Semaphore,
    private val client: WikiApi,
    private val page: String,
    private val timestamp: Long,
    private val maxRetries: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> LinkResult {
    /** Runs as the block of scope.async. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): LinkResult = invoke()

    suspend operator fun invoke(): LinkResult {
        throttle.acquire()
        return try {
            coroutineContext.ensureActive()
            try {
                val endpoint = client.endpoint
                val linkFound = endpoint.resolveLink(page, timestamp)
                LinkResult(page, maxRetries, linkFound, if (linkFound) endpoint.findPage(page) else null)
            } catch (err: CancellationException) {
                throw err
            } catch (err: Throwable) {
                LinkResult(page, maxRetries, false, null)
            }
        } finally {
            throttle.release()
        }
    }
}

package app.prewarm

import app.db.MultiActionFunction
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Runs the queued article prewarms in [prewarms] on [scope], FOREGROUND before PREWARM and otherwise
 * in queue order, while [policy] allows and slots are free. A finished job releases its slot through
 * MultiActionFunction kind 7, which then calls [dispatchNext] again.
 */
class ArticleFetcher(
    private val policy: PrewarmPolicy,
    private val scope: CoroutineScope,
    private val download: suspend (ArticlePrewarmRequest) -> Any?,
) {
    @JvmField val lock = Any()
    @JvmField var runningCount = 0
    @JvmField var heldSlots = 0
    @JvmField var exclusiveHeld = false
    @JvmField val prewarmsById = LinkedHashMap<Long, InFlightPrewarm>()
    @JvmField val prewarms = ArrayList<InFlightPrewarm>()

    /** Starts queued prewarms while the policy's decision leaves a slot free. */
    fun dispatchNext() {
        synchronized(lock) {
            val decision = policy.decide()
            if (decision.suppression != PrewarmSuppression.NONE) return
            while (!exclusiveHeld && heldSlots < decision.maxConcurrent) {
                // maxByOrNull keeps the first of equal priorities, so equal ones start in queue order.
                val next = prewarms.filter { it.state == InFlightState.QUEUED }.maxByOrNull { it.priority.ordinal } ?: return
                next.state = InFlightState.RUNNING
                next.startedAtMillis = System.currentTimeMillis()
                next.holdsSlot = true
                heldSlots++
                runningCount++
                @Suppress("UNCHECKED_CAST")
                val result = next.result as CompletableDeferred<Any?>
                val job = scope.launch(start = CoroutineStart.LAZY) {
                    try {
                        result.complete(download(next.request))
                    } catch (e: Throwable) {
                        result.completeExceptionally(e)
                        throw e
                    }
                }
                next.job = job
                @Suppress("UNCHECKED_CAST")
                job.invokeOnCompletion(MultiActionFunction(this, 7, next) as (Throwable?) -> Unit)
                job.start()
            }
        }
    }

    companion object {
        /** Waits for [inFlight]'s result; a foreground caller raises the prewarm to FOREGROUND first. */
        @JvmStatic
        suspend fun awaitPrewarm(fetcher: ArticleFetcher, inFlight: InFlightPrewarm, isForeground: Boolean): Any? {
            if (isForeground) {
                synchronized(fetcher.lock) { inFlight.priority = PrewarmPriority.FOREGROUND }
            }
            return inFlight.result.await()
        }
    }
}

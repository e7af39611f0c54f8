package o0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The onCompletion step of paging's cachedIn: it reports the end to an ActiveFlowTracker, and
 * cachedIn(scope) passes none (as paging.PagingStep), so it does nothing.
 */
class J_2(val owner: Any?, continuation: Continuation<*>?) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
    }
}

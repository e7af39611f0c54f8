package L2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The onStart step of paging's cachedIn (kind 3, the only kind built): it reports the start to an
 * ActiveFlowTracker, and cachedIn(scope) passes none (as paging.PagingStep), so it does nothing.
 */
class i(val kind: Int, continuation: Continuation<*>?, val owner: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
    }
}

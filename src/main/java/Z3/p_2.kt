package Z3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/** kotlinx.coroutines.flow's onCompletion flow: collects [upstream], then runs [action] with the cause (null when it ended normally). */
class p_2(upstream: Flow<Any?>, action: suspend FlowCollector<Any?>.(Throwable?) -> Unit) :
    Flow<Any?> by upstream.onCompletion(action)

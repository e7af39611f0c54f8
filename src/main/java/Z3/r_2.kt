package Z3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/** kotlinx.coroutines.flow's onStart flow: runs [action] on each collector, then collects [upstream]. */
class r_2(action: suspend FlowCollector<Any?>.() -> Unit, upstream: Flow<Any?>) :
    Flow<Any?> by upstream.onStart(action)

package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

/** Alias of kotlinx.coroutines.flow.buffer (capacity -1 = CONFLATED). */
object FlowOps {
    fun <T> buffer(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)
}

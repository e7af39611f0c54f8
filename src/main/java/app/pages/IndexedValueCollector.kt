package app.pages

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects one of several merged flows: each value goes to the shared channel as an IndexedValue
 * tagged with the flow's index. kind 0 is the only kind.
 */
class IndexedValueCollector(private val index: Int, private val kind: Int, private val channel: SendChannel<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
    }
}

/*
 * Shares one mutable counter between collectors: kind 0 tags each value with a running index, and
 * kind 1 forwards only indexed values newer than the last one forwarded. Which kind is chosen
 * depends only on constructor argument order.
 */
package flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * With kind 0 wraps each value with its running index; with kind 1 passes on
 * only values whose index is above the last one passed on.
 */
class IndexedCollector : FlowCollector<Any?> {
    val kind: Int
    val index: Ref.IntRef
    val collector: FlowCollector<Any?>

    /**
     * Putting the counter first selects kind 1, the filter.
     */
    constructor(index: Ref.IntRef, collector: FlowCollector<Any?>) {
        this.kind = 1
        this.index = index
        this.collector = collector
    }

    constructor(collector: FlowCollector<Any?>, index: Ref.IntRef) {
        this.kind = 0
        this.collector = collector
        this.index = index
    }

    suspend fun emitIndexed(value: IndexedValue<Any?>) {
        // Example: with the mark at 2, values at index 2 or lower are dropped and index 3 is
        // emitted. The mark moves only after the downstream emit returns.
        if (value.index > index.element) {
            collector.emit(value.value)
            index.element = value.index
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The counter advances before the check, so a negative current value means it
                // wrapped past Int.MAX_VALUE and the emission is refused.
                val current = index.element
                index.element = current + 1
                if (current < 0) throw ArithmeticException("Index overflow has happened")

                collector.emit(IndexedValue(current, value))
            }

            else -> {
                emitIndexed(value as IndexedValue<Any?>)
            }
        }
    }
}

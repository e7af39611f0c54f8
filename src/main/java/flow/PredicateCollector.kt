package flow

import kotlinx.coroutines.flow.FlowCollector
import flowinternal.FlowInternals.AbortFlowException
import kotlin.jvm.internal.Ref

/**
 * Stores the first value that matches [predicate] in [result] and stops the collection.
 * Both values of [kind] behave the same.
 */
class PredicateCollector<T>(
    val predicate: suspend (T) -> Boolean,
    val result: Ref.ObjectRef<Any?>,
    val kind: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            result.element = value
            // Aborting stops upstream, so values after the first match are never tested.
            throw AbortFlowException(this)
        }
    }
}

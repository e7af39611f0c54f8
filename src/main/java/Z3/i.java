/*
 * A FlowCollector whose emit hands each value to b. Implementers write b, and the flow machinery
 * still calls emit.
 */
package Z3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Alias of kotlinx.coroutines.flow.FlowCollector (b = emit). */
public interface i extends FlowCollector {
    Object b(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return b(value, continuation);
    }
}

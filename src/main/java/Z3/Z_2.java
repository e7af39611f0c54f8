/*
 * Creates a MutableStateFlow with the given initial value and returns it wrapped in l0_2.
 */
package Z3;

import kotlinx.coroutines.flow.StateFlowKt;

/** Alias of kotlinx.coroutines.flow.StateFlowKt (b = MutableStateFlow(value)). */
public final class Z_2 {
    private Z_2() {
    }

    public static l0_2 b(Object value) {
        return new l0_2(StateFlowKt.MutableStateFlow(value));
    }
}

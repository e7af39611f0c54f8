package flowinternal;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/** Alias of the kotlinx.coroutines.flow.internal members that Kotlin code may not name: NULL and AbortFlowException. */
public final class FlowInternals {
    public static final Object NULL = NullSurrogateKt.NULL;

    private FlowInternals() {
    }

    /** new AbortFlowException(owner). */
    public static CancellationException AbortFlowException(Object owner) {
        return new AbortFlowException(owner);
    }
}

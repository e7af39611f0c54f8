package A3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/** Alias of the fold lambda of kotlin.coroutines.CoroutineContext.plus: adds one element to the accumulated context. */
public final class b_2 extends Lambda<CoroutineContext> implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public b_2(int kind) {
        super(2);
    }

    @Override
    public CoroutineContext invoke(CoroutineContext accumulated, CoroutineContext.Element element) {
        return accumulated.plus(element);
    }
}

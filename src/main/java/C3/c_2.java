package C3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Alias of kotlin.coroutines.jvm.internal.ContinuationImpl (q = invokeSuspend, g = getContext). */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }

    public A3.i g() {
        return A3.i.of(getContext());
    }
}

package C3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Alias of kotlin.coroutines.jvm.internal.ContinuationImpl (q = invokeSuspend, g = getContext). */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    /** invokeSuspend under its obfuscated name; a subclass defines either this or invokeSuspend. */
    public Object q(Object result) {
        throw new IllegalStateException("invokeSuspend is not defined");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }

    public A3.i g() {
        return A3.i.of(getContext());
    }
}

package C3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;

/** Alias of kotlin.coroutines.jvm.internal.RestrictedSuspendLambda (q = invokeSuspend). */
public abstract class i extends RestrictedSuspendLambda {
    public i(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object q(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }
}

package C3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Alias of kotlin.coroutines.jvm.internal.SuspendLambda (q = invokeSuspend, m(completion, value) = create(value, completion)). */
public abstract class j extends SuspendLambda {
    public j(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** invokeSuspend under its obfuscated name; a subclass defines either this or invokeSuspend. */
    public Object q(Object result) {
        throw new IllegalStateException("invokeSuspend is not defined");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }

    public Continuation m(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return m(completion, value);
    }

    @Override
    public Continuation create(Continuation completion) {
        return m(completion, null);
    }
}

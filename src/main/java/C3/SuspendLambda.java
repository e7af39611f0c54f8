package C3;

import kotlin.coroutines.Continuation;

/** Alias of kotlin.coroutines.jvm.internal.SuspendLambda, under its own name (see C3.j). */
public abstract class SuspendLambda extends j {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}

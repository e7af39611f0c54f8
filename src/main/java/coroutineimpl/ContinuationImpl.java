/*
 * Suspend-lambda base class whose constructor passes the arity and the completion straight to its
 * superclass.
 */
package coroutineimpl;

import kotlin.coroutines.Continuation;

/** Alias of kotlin.coroutines.jvm.internal.SuspendLambda (see C3.j). */
public abstract class ContinuationImpl extends C3.j {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }
}

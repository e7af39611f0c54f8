/*
 * Lets subclasses override create instead of m. m is final and calls create, and create's default
 * calls the superclass m, so a subclass that leaves create alone behaves like the superclass.
 */
package coroutines;

import kotlin.coroutines.Continuation;

/** Alias of kotlin.coroutines.jvm.internal.SuspendLambda (see C3.j); create takes (completion, value). */
public abstract class SuspendBlock extends C3.j {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        return super.m(completion, value);
    }

    @Override
    public final Continuation m(Continuation completion, Object value) {
        return create(completion, value);
    }
}

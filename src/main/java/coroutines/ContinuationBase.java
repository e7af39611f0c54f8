/*
 * Continuation base class; the constructor passes its completion to the superclass and adds
 * nothing.
 */
package coroutines;

import kotlin.coroutines.Continuation;

/** Alias of kotlin.coroutines.jvm.internal.ContinuationImpl (see C3.c_2). */
public abstract class ContinuationBase extends C3.c_2 {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}

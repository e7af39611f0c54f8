/*
 * Continuation base class that also implements CoroutineStackFrame; getStackTraceElement uses the
 * superclass result, not the interface's null default.
 */
package continuations;

import kotlin.coroutines.Continuation;

/** Alias of kotlin.coroutines.jvm.internal.ContinuationImpl (see C3.c_2). */
public abstract class ContinuationImpl extends C3.c_2 implements CoroutineStackFrame {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return super.getStackTraceElement();
    }
}

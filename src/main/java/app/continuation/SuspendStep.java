/*
 * Lets Java subclasses write a coroutine step as invokeStep, which may throw checked exceptions. q
 * runs that step and passes any exception on with its own type.
 */
package app.continuation;

import kotlin.coroutines.Continuation;

/** Alias of kotlin.coroutines.jvm.internal.ContinuationImpl (see C3.c_2); invokeStep is invokeSuspend. */
public abstract class SuspendStep extends C3.c_2 {
    public SuspendStep(Continuation completion) {
        super(completion);
    }

    public abstract Object invokeStep(Object result) throws Exception;

    @Override
    public final Object q(Object result) {
        try {
            return invokeStep(result);
        } catch (Exception e) {
            // The unchecked generic throw lets a checked exception leave q without being declared
            // or wrapped in a RuntimeException.
            throw SuspendStep.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

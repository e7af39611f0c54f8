package C3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;

/**
 * Alias of kotlin.coroutines.jvm.internal.RestrictedSuspendLambda (q = invokeSuspend). Its one subclass is
 * Kotlin, which sees invokeSuspend's Result parameter, so that subclass hands invokeSuspend on to q itself.
 */
public abstract class i extends RestrictedSuspendLambda {
    public i(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object q(Object result);
}

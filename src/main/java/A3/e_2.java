/*
 * Exposes the continuation-interceptor key as a static field, so a coroutine context's interceptor
 * can be looked up with get.
 */
package A3;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** Alias of kotlin.coroutines.ContinuationInterceptor.Key (b = the key). */
public final class e_2 {
    public static final CoroutineContext.Key<ContinuationInterceptor> b = ContinuationInterceptor.Key;

    /**
     * Holds only the key, so no instances are made.
     */
    private e_2() {
    }
}

package t0;

import kotlin.coroutines.CoroutineContext;

/**
 * Alias of androidx.room.TransactionElement (a final class in the library): d = its Key, b = the
 * transaction dispatcher.
 */
public abstract class z_2 implements CoroutineContext.Element {
    public static final CoroutineContext.Key d = androidx.room.TransactionElement.Key;
    public kotlin.coroutines.ContinuationInterceptor b;
}

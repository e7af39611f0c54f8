/*
 * Static helpers over kotlinx.coroutines internals: two private sentinel objects read by
 * reflection when the class loads, plus thin calls to ThreadContextKt and to a dispatcher.
 * updateThreadContext and restoreThreadContext work as a pair, because the value the first returns
 * is the old state the second puts back.
 */
package internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.ThreadContextKt;

/** Alias of merged kotlinx.coroutines.internal statics: the UNDEFINED and CLOSED symbols, thread context and dispatcher helpers. */
public final class CoroutineSupport {
    /**
     * Each symbol is read once, at class initialization, so comparing against these fields by
     * identity matches the library's own instances.
     */
    public static final Object UNDEFINED = symbol("kotlinx.coroutines.internal.DispatchedContinuationKt", "UNDEFINED");
    public static final Object CLOSED = symbol("kotlinx.coroutines.internal.ConcurrentLinkedListKt", "CLOSED");

    private CoroutineSupport() {
    }

    /** Reads the library's own symbol, which Kotlin keeps private. */
    private static Object symbol(String owner, String name) {
        // Any reflective failure, such as a missing class or field, becomes an
        // IllegalStateException, and a throw here fails class initialization.
        try {
            java.lang.reflect.Field field = Class.forName(owner).getDeclaredField(name);
            // The field is private in the library, so it cannot be read without this.
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object threadContextElements(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    public static boolean isDispatchNeeded(CoroutineDispatcher dispatcher, CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    public static void dispatch(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}

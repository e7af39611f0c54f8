package A3;

import kotlin.coroutines.EmptyCoroutineContext;

/** Alias of kotlin.coroutines.EmptyCoroutineContext (b = INSTANCE, seen as an A3.i). */
public final class j {
    public static final i b = i.of(EmptyCoroutineContext.INSTANCE);

    private j() {
    }
}

package coroutinecore;

import kotlinx.coroutines.CoroutineStart;

/** Alias of kotlinx.coroutines.CoroutineStart (the constants the code names). */
public final class StartMode {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private StartMode() {
    }
}

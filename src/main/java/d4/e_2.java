/*
 * Holds the IO coroutine dispatcher in a static field, read once when this class loads.
 */
package d4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Alias of kotlinx.coroutines.scheduling.DefaultIoScheduler (d = Dispatchers.IO). */
public final class e_2 {
    public static final CoroutineDispatcher d = Dispatchers.getIO();

    private e_2() {
    }
}

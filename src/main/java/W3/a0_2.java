/*
 * Exposes GlobalScope as the static field b; the class has no instances.
 */
package W3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** Alias of kotlinx.coroutines.GlobalScope (b = INSTANCE). */
public final class a0_2 {
    public static final CoroutineScope b = GlobalScope.INSTANCE;

    private a0_2() {
    }
}

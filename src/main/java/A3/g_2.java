package A3;

import kotlin.coroutines.CoroutineContext;

/** Alias of kotlin.coroutines.CoroutineContext.Element. */
public interface g_2 extends CoroutineContext.Element, i {
}

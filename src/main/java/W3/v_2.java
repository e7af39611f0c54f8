package W3;

import kotlinx.coroutines.CoroutineDispatcher;

/** Alias of kotlinx.coroutines.CoroutineDispatcher. */
public abstract class v_2 extends CoroutineDispatcher {
}

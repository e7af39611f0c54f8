package A3;

import kotlin.coroutines.CoroutineContext;

/** Alias of kotlin.coroutines.CoroutineContext.Key. */
public interface h_2<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}

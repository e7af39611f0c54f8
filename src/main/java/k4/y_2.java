package k4;

import kotlinx.serialization.internal.GeneratedSerializer;

/** Alias of kotlinx.serialization.internal.GeneratedSerializer. */
public interface y_2<T> extends GeneratedSerializer<T> {
}

/*
 * Copies an iterable's elements into a Kotlin list, or into a set without duplicates in first-seen
 * order, for Java callers.
 */
package collections;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Alias of kotlin.collections.CollectionsKt. */
public final class CollectionOps {

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}

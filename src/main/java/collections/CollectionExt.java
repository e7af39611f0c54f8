/*
 * Java access to Kotlin's toSet and to list concatenation.
 */
package collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Alias of kotlin.collections.CollectionsKt. */
public final class CollectionExt {

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List plus(Collection collection, Iterable elements) {
        // plus returns a list of the collection's elements followed by those of elements, and
        // neither input changes.
        return CollectionsKt.plus(collection, elements);
    }
}

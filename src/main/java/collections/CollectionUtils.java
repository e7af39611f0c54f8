/*
 * Java access to Kotlin set union and to collectionSizeOrDefault.
 */
package collections;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Alias of kotlin.collections.CollectionsKt and SetsKt. */
public final class CollectionUtils {

    /** plus(set, elements). */
    public static LinkedHashSet merge(Set set, Iterable elements) {
        // SetsKt.plus builds a LinkedHashSet holding the set's elements followed by the new ones,
        // so the cast holds and insertion order is kept.
        return (LinkedHashSet) SetsKt.plus(set, elements);
    }

    /** collectionSizeOrDefault. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        // For example, a list of 5 gives 5, while a lazy sequence wrapper gives defaultSize.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

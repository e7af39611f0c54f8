/*
 * Returns the size when the Iterable is a Collection, otherwise the given default, through
 * CollectionsKt.collectionSizeOrDefault.
 */
package x3;

import kotlin.collections.CollectionsKt;

/** Alias of kotlin.collections.CollectionsKt (collectionSizeOrDefault). */
public final class k_2 {

    public static int g0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

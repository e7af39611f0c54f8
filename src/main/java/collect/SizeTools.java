/*
 * Exposes Kotlin's collectionSizeOrDefault: the size when the iterable is a Collection, otherwise
 * defaultSize, typically used as a capacity hint.
 */
package collect;

import kotlin.collections.CollectionsKt;

/** Alias of kotlin.collections.CollectionsKt (collectionSizeOrDefault). */
public final class SizeTools {

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

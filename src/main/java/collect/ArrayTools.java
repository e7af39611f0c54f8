/*
 * Gives Java code Kotlin's asList, a fixed-size list view backed by the given array.
 */
package collect;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Alias of kotlin.collections.ArraysKt. */
public final class ArrayTools {

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}

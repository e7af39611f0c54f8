/*
 * Java entry points to Kotlin's array extensions: copying a range, sorting into a new list, and
 * gathering elements into a collection or a set.
 */
package x3;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

/** Alias of kotlin.collections.ArraysKt. */
public final class h_2 {

    public static Object[] h0(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        // Copies source[startIndex, endIndex) into destination from destinationOffset and returns
        // destination; for example, indices 1 to 3 copy two elements.
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static List s0(Object[] array, Comparator comparator) {
        return ArraysKt.sortedWith(array, comparator);
    }

    public static Collection t0(Object[] array, Collection destination) {
        return ArraysKt.toCollection(array, destination);
    }

    public static Set v0(Object[] array) {
        return ArraysKt.toSet(array);
    }
}

/*
 * Static Java entry points to Kotlin's Iterable and List extensions. They cover conversions to
 * lists and sets, sorting, slicing, membership tests, first and last lookups, and joining into a
 * string.
 */
package x3;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Alias of kotlin.collections.CollectionsKt (the Iterable and List extension functions). */
public class i {

    public static SortedSet C0(Iterable iterable) {
        // Uses natural ordering, so elements must be Comparable; equal elements collapse to one.
        return CollectionsKt.toSortedSet(iterable);
    }

    public static List D0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List E0(Iterable iterable, int n) {
        // Takes the first n elements, or all of them when there are fewer; a negative n throws
        // IllegalArgumentException.
        return CollectionsKt.take(iterable, n);
    }

    public static List H0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static ArrayList I0(Iterable iterable) {
        // The cast holds because Kotlin's toMutableList on an Iterable builds an ArrayList.
        return (ArrayList) CollectionsKt.toMutableList(iterable);
    }

    public static Set K0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static boolean o0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static List p0(Iterable iterable) {
        // Keeps the first occurrence of each element, in the original order.
        return CollectionsKt.distinct(iterable);
    }

    public static List q0(Iterable iterable, int n) {
        // Skips the first n elements, giving an empty list when n reaches the size; a negative n
        // throws IllegalArgumentException.
        return CollectionsKt.drop(iterable, n);
    }

    public static Object r0(List list) {
        // Throws NoSuchElementException on an empty list, where s0 returns null instead.
        return CollectionsKt.first(list);
    }

    public static Object s0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object t0(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object u0(List list, int index) {
        // Gives null for any index outside 0 until size, negatives included.
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString$default: a null prefix, postfix or transform takes its default (mask). */
    public static String x0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Null separator, prefix and postfix become ", ", "" and "". A limit of -1 means no
        // truncation, so "..." never appears. For example, ["a", "b"] with a null separator and
        // prefix "[" gives "[a, b".
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static Object z0(List list) {
        // Null for an empty list, otherwise the element at size - 1.
        return CollectionsKt.lastOrNull(list);
    }
}

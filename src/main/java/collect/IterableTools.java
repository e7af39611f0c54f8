/*
 * Static Java entry points to Kotlin collection helpers: copying to a list or set, sorting with a
 * comparator, and joining into text.
 */
package collect;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Alias of kotlin.collections.CollectionsKt. */
public final class IterableTools {

    public static <T> List<T> toList(Iterable<T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> Set<T> toSet(Iterable<T> iterable) {
        // toSet drops duplicates and keeps the elements in first-seen order.
        return CollectionsKt.toSet(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        // sortedWith is stable and returns a sorted list, leaving the iterable unchanged.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** joinToString$default: a null prefix, postfix or transform takes its default (mask). */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return x3.i.x0(iterable, separator, prefix, postfix, transform, mask);
    }
}

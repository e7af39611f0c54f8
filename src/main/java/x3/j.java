/*
 * Each static method forwards straight to kotlin.collections.CollectionsKt and adds no logic, so
 * results and exceptions are the library's own.
 */
package x3;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Alias of kotlin.collections.CollectionsKt (list builders and checks). */
public final class j {

    public static int a0(List list) {
        // getLastIndex is size minus one, so an empty list gives -1.
        return CollectionsKt.getLastIndex(list);
    }

    public static List b0(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static ArrayList c0(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void e0() {
        CollectionsKt.throwCountOverflow();
    }
}

package collections;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/** Alias of kotlin.collections.ArraysKt and SetsKt (array to collection helpers). */
public final class ListUtils {

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }
}

/*
 * Forwards to SetsKt: W returns the set without the given elements, and X returns the set with
 * them added, cast to LinkedHashSet.
 */
package x3;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

/** Alias of kotlin.collections.SetsKt. */
public final class x_2 {

    public static Set W(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    public static LinkedHashSet X(Set set, Iterable elements) {
        return (LinkedHashSet) SetsKt.plus(set, elements);
    }
}

package x3;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Alias of kotlin.collections.CollectionsKt (the MutableCollection extension functions). */
public final class o_2 {

    /** addAll(target, source): the obfuscated member takes the source first. */
    public static boolean i0(Iterable source, Collection target) {
        return CollectionsKt.addAll(target, source);
    }

    /** filterInPlace(predicate, predicateResultToRemove): removeAll when true, retainAll when false. */
    public static boolean j0(List list, Function1 predicate, boolean predicateResultToRemove) {
        return predicateResultToRemove ? CollectionsKt.removeAll(list, predicate) : CollectionsKt.retainAll(list, predicate);
    }

    public static boolean k0(Iterable iterable, Function1 predicate) {
        return CollectionsKt.removeAll(iterable, predicate);
    }
}

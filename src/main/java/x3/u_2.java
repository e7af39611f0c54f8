/*
 * Forwards to MapsKt: e0 throws NoSuchElementException for an absent key, f0 sizes a hash map for
 * an expected count, and h0 builds a map from pairs.
 */
package x3;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Alias of kotlin.collections.MapsKt. */
public final class u_2 {

    public static Object e0(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }

    public static int f0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map h0(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}

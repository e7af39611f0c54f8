package x3;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Alias of kotlin.collections.EmptyMap (the class is not public; emptyMap() returns its INSTANCE). */
public final class r_2 {

    public static final Map b = MapsKt.emptyMap();
}

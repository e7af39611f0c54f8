/*
 * Stateless formatter, shared through INSTANCE, that turns one map entry into a single text line.
 */
package app.cleanup;

import K3.l_2;

import java.util.Map;

public final class MapEntryFormatter implements l_2 {

    public static final MapEntryFormatter INSTANCE = new MapEntryFormatter();

    // Formats an entry as "key: value1, value2, ...".
    @Override
    public final Object j(Object obj) {
        // Any argument that is not a Map.Entry throws ClassCastException here, and the entry's
        // value must be an Iterable for the next cast.
        Map.Entry entry = (Map.Entry) obj;
        L3.j.e("it", entry);
        Object key = entry.getKey();
        String joined = x3.i.x0((Iterable) entry.getValue(), ", ", null, null, null, 62);
        return key + ": " + joined;
    }
}

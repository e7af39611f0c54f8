/*
 * Builds a table indexed by CacheStatus ordinal that turns each status into a small integer for
 * switch statements.
 */
package cache.offline;

// Maps CacheStatus ordinals to switch case labels.
public abstract class CacheStatusMaps {

    public static final int[] cacheStatusSwitch;

    static {
        // Slots that are never assigned stay 0, so NOT_CACHED keeps the value 0.
        int[] map = new int[CacheStatus.values().length];
        // Each assignment is guarded so that a missing enum constant leaves its slot at 0 rather
        // than failing class initialization.
        try {
            map[CacheStatus.CACHED_READING_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CacheStatus.CACHED_FULL_ARCHIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        cacheStatusSwitch = map;
    }

}

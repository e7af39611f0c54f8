/*
 * Lists the three offline caching states that an item can be in.
 */
package cache.offline;

public enum CacheStatus {
    CACHED_READING_LIST,
    CACHED_FULL_ARCHIVE,
    NOT_CACHED;
}

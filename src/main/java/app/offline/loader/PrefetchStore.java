package app.offline.loader;

import java.util.LinkedHashMap;

/** The GE price response cache (ResponseCache) under the name the page's script injector reads: fresh bodies by URL. */
public final class PrefetchStore {
    /** The in-memory entries, the same map as ResponseCache.entries. */
    public static final LinkedHashMap<String, CacheEntry> cache = ResponseCache.entries;

    private PrefetchStore() {
    }

    /** The cached response body for url if it is still fresh at now, else null. */
    public static String getCached(long now, String url) {
        CacheEntry entry = ResponseCache.getFresh(now, url);
        return entry == null ? null : entry.body;
    }
}

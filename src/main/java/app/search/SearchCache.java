package app.search;

import java.util.HashMap;
import java.util.Map;

/** Cache of the first result page of each search, keyed by search kind and term; guard entries with lock. */
public class SearchCache {
    public final Object lock = new Object();
    public final Map<String, CachedSearchPage> entries = new HashMap<>();

    /** The cache key of a search: kind and term, the term lower-cased and trimmed. */
    public static String build(String kind, String term) {
        return kind + ":" + term.trim().toLowerCase(java.util.Locale.ROOT);
    }
}

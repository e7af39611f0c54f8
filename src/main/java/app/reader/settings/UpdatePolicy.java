package app.reader.settings;

import D3.a_2;
import D3.b_2;

/** The stored choice of when saved pages are refreshed; getValue() is the string kept in the preferences. */
public enum UpdatePolicy {
    ON_ACCESS("on_access"),
    AUTOMATIC("automatic"),
    MANUAL("manual");

    public static final SearchCacheEntry Companion = new SearchCacheEntry();

    private static final a_2 $ENTRIES = new b_2(values());

    private final String value;

    UpdatePolicy(String value) {
        this.value = value;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}

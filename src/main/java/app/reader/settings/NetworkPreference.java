package app.reader.settings;

import D3.a_2;
import D3.b_2;

/** The stored choice of which connection saved-page downloads may use; getValue() is the string kept in the preferences. */
public enum NetworkPreference {
    WIFI_ONLY("wifi_only"),
    ANY("any");

    public static final NetworkPreferenceCompanion Companion = new NetworkPreferenceCompanion();

    private static final a_2 $ENTRIES = new b_2(values());

    private final String value;

    NetworkPreference(String value) {
        this.value = value;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}

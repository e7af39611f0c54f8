package app.reader.settings;

import D3.a_2;
import D3.b_2;

/** The stored choice of the article theme (follow the system, light or dark); getValue() is the string kept in the preferences. */
public enum ThemeMode {
    FOLLOW_SYSTEM("auto"),
    LIGHT("light"),
    DARK("dark");

    private static final a_2 $ENTRIES = new b_2(values());

    private final String value;

    ThemeMode(String value) {
        this.value = value;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}

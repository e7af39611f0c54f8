/*
 * Builds one AppearancePreferences value from the stored settings. Each key is read with its own
 * default, so nothing saved yet means follow-system theme, both swipe gestures on, tables not
 * collapsed, cells wrapped and floor numbering "gb".
 */
package app.common;

import android.content.SharedPreferences;

import app.reader.settings.AppearancePreferences;
import app.reader.settings.ReaderPreferences;
import app.reader.settings.ThemeMode;
import app.reader.settings.ThemeModeLookup;

/** Reads the appearance settings that the Appearance screen stores. */
public final class GeoPoint {
    public static final String THEME_KEY = "osrsThemeMode";
    public static final String FLOOR_NUMBERING_KEY = "floorNumberingMode";

    public static AppearancePreferences readAppearancePreferences(SharedPreferences prefs) {
        // The theme is stored as a ThemeMode's string value. A missing key falls back to
        // FOLLOW_SYSTEM's value before the lookup runs.
        ThemeMode themeMode = ThemeModeLookup.findThemeMode(prefs.getString(THEME_KEY, ThemeMode.FOLLOW_SYSTEM.getValue()));
        ReaderPreferences reader = new ReaderPreferences(prefs.getBoolean("swipe_left_contents", true),
                prefs.getBoolean("swipe_right_back", true));
        return new AppearancePreferences(themeMode, prefs.getBoolean("collapseTables", false),
                prefs.getBoolean("wrap_table_cells", true), reader, prefs.getString(FLOOR_NUMBERING_KEY, "gb"));
    }
}

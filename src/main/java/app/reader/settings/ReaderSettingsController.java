package app.reader.settings;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import app.common.GeoPoint;

/**
 * Applies the appearance settings: the theme mode becomes AppCompatDelegate's default night mode,
 * which recreates the running activities when it changes.
 */
public class ReaderSettingsController {
    public void updateAppearance(AppearancePreferences preferences) {
        applyThemeMode(preferences.themeMode);
    }

    public static void applyThemeMode(ThemeMode mode) {
        int nightMode;
        switch (mode) {
            case LIGHT:
                nightMode = AppCompatDelegate.MODE_NIGHT_NO;
                break;
            case DARK:
                nightMode = AppCompatDelegate.MODE_NIGHT_YES;
                break;
            default:
                nightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                break;
        }
        if (AppCompatDelegate.getDefaultNightMode() != nightMode) {
            AppCompatDelegate.setDefaultNightMode(nightMode);
        }
    }

    /** Applies the stored theme mode; the app calls this once at start. */
    public static void applyStoredTheme(Context context) {
        applyThemeMode(GeoPoint.readAppearancePreferences(PreferenceManager.getDefaultSharedPreferences(context)).themeMode);
    }
}

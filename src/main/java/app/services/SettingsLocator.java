/*
 * Builds the reader's swipe settings from a SharedPreferences: locate parses the appearance
 * preferences through GeoPoint and keeps only their reader part, wrapped as ReaderSettings.
 */
package app.services;

import android.content.SharedPreferences;

import app.common.GeoPoint;
import app.settings.ReaderSettings;

/** The reader settings read from one SharedPreferences (see GeoPoint.readAppearancePreferences). */
public final class SettingsLocator {
    public final ReaderSettings settings;

    public SettingsLocator(ReaderSettings settings) {
        this.settings = settings;
    }

    public static SettingsLocator locate(SharedPreferences prefs) {
        return new SettingsLocator(new ReaderSettings(GeoPoint.readAppearancePreferences(prefs).reader));
    }
}

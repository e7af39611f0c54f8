package app.settings;

import android.content.Context;

import androidx.preference.PreferenceManager;

import app.common.GeoPoint;

/**
 * The article display setting the processed-HTML cache is built with: enabled is the Appearance screen's
 * "collapseTables" switch (collapse the article's tables), read from the default SharedPreferences.
 */
public final class DisplaySettings {
    public final boolean enabled;

    public DisplaySettings(boolean enabled) {
        this.enabled = enabled;
    }

    public static DisplaySettings from(Context context) {
        return new DisplaySettings(GeoPoint.readAppearancePreferences(PreferenceManager.getDefaultSharedPreferences(context)).collapseTables);
    }
}

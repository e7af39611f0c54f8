package app.prefs;

import android.content.SharedPreferences;

import app.common.GeoPoint;
import app.settings.GestureSettings;

/** The settings read at one moment from a SharedPreferences; gestures holds the swipe settings. */
public final class PrefsSnapshot {
    public final GestureSettings gestures;

    public PrefsSnapshot(GestureSettings gestures) {
        this.gestures = gestures;
    }

    public static PrefsSnapshot of(SharedPreferences prefs) {
        return new PrefsSnapshot(new GestureSettings(GeoPoint.readAppearancePreferences(prefs).reader));
    }
}

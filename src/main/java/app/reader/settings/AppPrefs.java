package app.reader.settings;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.AppContextProvider;

/** The app's default shared preferences, where the settings screens store their choices. */
public final class AppPrefs {
    public static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppContextProvider.getContext());
    }
}

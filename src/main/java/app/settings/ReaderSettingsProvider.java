package app.settings;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.AppContextProvider;

/** Hands out the app's default SharedPreferences, where the Appearance screen stores the reader settings. */
public final class ReaderSettingsProvider {
    public static SharedPreferences current() {
        return PreferenceManager.getDefaultSharedPreferences(AppContextProvider.appContext());
    }
}

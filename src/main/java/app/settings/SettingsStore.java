package app.settings;

import android.content.SharedPreferences;

/** The app's settings store for the page gesture code: the default SharedPreferences. */
public final class SettingsStore {
    public static SharedPreferences getInstance() {
        return ReaderSettingsProvider.current();
    }
}

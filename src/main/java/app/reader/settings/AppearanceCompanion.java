package app.reader.settings;

import android.content.Context;
import android.content.Intent;

import com.veltelix.osrswiki.settings.AppearanceSettingsActivity;

/** Companion of AppearanceSettingsActivity: newIntent builds the intent that opens the screen. */
public class AppearanceCompanion {
    public static Intent newIntent(Context context, boolean showTheme) {
        return AppearanceSettingsActivity.newIntent(context, showTheme);
    }
}

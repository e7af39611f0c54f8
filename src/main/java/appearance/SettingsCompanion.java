package appearance;

import android.content.Context;
import android.content.Intent;

import app.reader.settings.AppearanceCompanion;

/** The same companion of AppearanceSettingsActivity under its other name: load is newIntent. */
public final class SettingsCompanion extends AppearanceCompanion {
    public static Intent load(Context context, boolean showTheme) {
        return newIntent(context, showTheme);
    }
}

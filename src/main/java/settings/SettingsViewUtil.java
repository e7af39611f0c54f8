/*
 * Static, stateless entry to ReaderSettingsFragment.hasNoSubContent for a settings row view.
 */
package settings;

import android.view.View;

import app.reader.settings.ReaderSettingsFragment;

/** Settings-row helper: hasNoSubContent is ReaderSettingsFragment.hasNoSubContent. */
public final class SettingsViewUtil {
    private SettingsViewUtil() {
    }

    public static boolean hasNoSubContent(View view) {
        return ReaderSettingsFragment.hasNoSubContent(view);
    }
}

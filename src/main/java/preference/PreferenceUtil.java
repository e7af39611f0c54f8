package preference;

import android.content.Context;

/** Alias of androidx.preference.PreferenceManager's statics. */
public final class PreferenceUtil {
    private PreferenceUtil() {
    }

    /** PreferenceManager.getDefaultSharedPreferencesName, which is private there: the package name + "_preferences". */
    public static String defaultPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}

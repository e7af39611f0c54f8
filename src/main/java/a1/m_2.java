/*
 * Enables or disables one of the app's component classes through the package manager, via
 * WorkManager's PackageManagerHelper.
 */
package a1;

import android.content.Context;
import androidx.work.impl.utils.PackageManagerHelper;

/** Alias of androidx.work.impl.utils.PackageManagerHelper (a = setComponentEnabled). */
public final class m_2 {
    public static void a(Context context, Class<?> component, boolean enabled) {
        PackageManagerHelper.setComponentEnabled(context, component, enabled);
    }
}

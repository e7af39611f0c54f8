/*
 * Static helper that loads a color state list by resource id through AppCompatResources rather
 * than the framework Resources call.
 */
package E;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/** Alias of androidx.appcompat.content.res.AppCompatResources (b = getColorStateList). */
public final class f_2 {
    /**
     * Holds only statics, so it is never instantiated.
     */
    private f_2() {
    }

    public static ColorStateList b(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}

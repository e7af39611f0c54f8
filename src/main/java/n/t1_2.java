package n;

import android.os.Build;

/** Alias of androidx.appcompat.widget.ViewUtils: a = SDK_LEVEL_SUPPORTS_AUTOSIZE (package-private there, so the same value here). */
public final class t1_2 {
    public static final boolean a = Build.VERSION.SDK_INT >= 27;

    private t1_2() {
    }
}

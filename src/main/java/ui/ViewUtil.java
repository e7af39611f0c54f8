package ui;

import android.view.View;

/** View helper: setViewVisible is a.a_2.e, the settings-row marker (a row with no sub-content is a heading). */
public final class ViewUtil {
    private ViewUtil() {
    }

    public static void setViewVisible(View view, boolean marked) {
        a.a_2.e(view, marked);
    }
}

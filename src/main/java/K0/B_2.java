package K0;

import android.view.View;

/** Alias of androidx.transition's ViewUtilsApi29 (a = getTransitionAlpha, b = setTransitionAlpha). */
public final class B_2 {
    private B_2() {
    }

    public static float a(View view) {
        return view.getTransitionAlpha();
    }

    public static void b(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}

/*
 * Eases progress as 1 − (1 − t)^1.15, so motion slows toward the end.
 */
package app.page2;

import android.view.animation.Interpolator;

public class EaseOutInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float f) {
        return 1.0f - (float) Math.pow(1.0f - F4.i.n(f, 0.0f, 1.0f), 1.15f);
    }
}

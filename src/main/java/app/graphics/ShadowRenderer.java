/*
 * Holds the paints, path and color levels used for shadow drawing, plus gradient stop tables
 * shared by all instances. The constructor passes -16777216 to applyColor, so primaryPaint starts
 * at the strong level. Calling applyColor again rederives all three levels and recolors
 * primaryPaint.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {

    public final Paint basePaint;
    public final Paint clearPaint;
    public int faintColor;
    /**
     * These static arrays are shared by every instance. The color arrays start as zeros, with four
     * and three slots to match their position arrays.
     */
    public static final float[] fourStopPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] fourStopColors = new int[4];
    public final Paint copyPaint;
    public final Paint primaryPaint;
    public int strongColor;
    public int mediumColor;
    public static final int[] threeStopColors = new int[3];
    public static final float[] threeStopPositions = {0.0f, 0.5f, 1.0f};
    public final Path shapePath = new Path();

    public ShadowRenderer() {
        Paint paint = new Paint();
        this.primaryPaint = paint;
        // Must run after primaryPaint is assigned, because applyColor sets its color. Calling it
        // earlier would throw NullPointerException.
        applyColor(-16777216);
        this.clearPaint = new Paint();
        this.clearPaint.setColor(0);
        this.basePaint = new Paint(4);
        this.basePaint.setStyle(Paint.Style.FILL);
        // The Paint copy constructor takes basePaint's flags and fill style at this point. Changes
        // made to basePaint later do not reach copyPaint.
        this.copyPaint = new Paint(this.basePaint);
    }

    // Derives three alpha levels (68, 20, 0) of the given color.
    public final void applyColor(int i) {
        this.strongColor = H.a_2.e(i, 68);
        this.mediumColor = H.a_2.e(i, 20);
        this.faintColor = H.a_2.e(i, 0);
        this.primaryPaint.setColor(this.strongColor);
    }
}

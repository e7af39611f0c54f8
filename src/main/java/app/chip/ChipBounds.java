/*
 * Computes a chip's close-icon touch area in whole pixels from its ChipDrawable, for code outside
 * Chip.
 */
package app.chip;

import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

/** Chip's private getCloseIconTouchBoundsInt, through the public ChipDrawable.getCloseIconTouchBounds. */
public final class ChipBounds {
    private ChipBounds() {
    }

    public static Rect closeIconTouchBounds(Chip chip) {
        RectF bounds = new RectF();
        ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
        // Without a drawable or close icon the bounds stay zero, giving an empty Rect(0, 0, 0, 0).
        if (drawable != null && chip.getCloseIcon() != null) {
            drawable.getCloseIconTouchBounds(bounds);
        }
        // The int casts truncate toward zero, so a bound of 12.7 becomes 12.
        return new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }
}

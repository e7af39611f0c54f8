package app.prefetch;

import android.graphics.Rect;
import android.view.View;

/** Tells which list rows are in the viewport, so the rows on screen can be prefetched (ListCallback kind 1 filters with it). */
public final class ViewportTracker {
    /** Whether the child's box in its parent meets the viewport rect. */
    public static boolean isVisible(View child, Rect viewport) {
        Rect bounds = new Rect();
        child.getHitRect(bounds);
        return Rect.intersects(bounds, viewport);
    }
}

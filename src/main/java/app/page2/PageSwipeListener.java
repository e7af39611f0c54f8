/*
 * Turns horizontal flings on a page fragment into navigation, following the decision the
 * fragment's gesture tracker gives for the current generation. onDown accepts every down event.
 * onFling rejects a fling that has no start event or no current generation, or whose horizontal
 * scroll is owned locally. It then checks distance and velocity thresholds and chooses a direction
 * code from the sign of the distance and the locale's layout direction. Finally it acts on the
 * tracker's swipe decision.
 */
package app.page2;

import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.veltelix.osrswiki.page.PageFragment;

import java.util.Locale;

import failures.UnmatchedCaseError;
import lang.Checks;
import logging.AppLog;

public final class PageSwipeListener extends GestureDetector.SimpleOnGestureListener {
    public final PageFragment fragment;
    /**
     * Both thresholds are strict comparisons against the absolute horizontal distance and absolute
     * horizontal velocity.
     */
    public final int minDistance;
    public final int minVelocity;

    public PageSwipeListener(PageFragment pageFragment) {
        this.fragment = pageFragment;
        this.minDistance = 72;
        this.minVelocity = 80;
    }

    public boolean onDown(MotionEvent motionEvent) {
        Checks.notNullParam("e", motionEvent);
        // Returning true claims the down event, so the rest of the gesture, including fling
        // callbacks, is delivered to this listener.
        return true;
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        int layoutDirectionFromLocale;
        final long generation;
        final PageFragment fragment = this.fragment;
        GestureTracker tracker = fragment.gestureTracker;
        Checks.notNullParam("e2", e2);
        // Without a start event no distance can be computed, so the fling is left unhandled.
        if (e1 == null) {
            return false;
        }
        final float dx = e2.getX() - e1.getX();
        final float dy = e2.getY() - e1.getY();
        try {
            final Long current = tracker.currentGeneration;
            if (current == null) {
                return false;
            }
            generation = current;
            // When the tracker reports local scroll ownership for this generation, the fling is
            // not treated as a swipe at all.
            final boolean localScrollOwned = tracker.isLocalScrollOwned(generation);
            AppLog.debug("Gesture: dx=" + (int) dx + ", dy=" + (int) dy + ", velX=" + (int) velocityX + ", localScrollOwned=" + localScrollOwned);
            if (localScrollOwned) {
                AppLog.debug("Gesture: Blocked by local horizontal scroll");
                return false;
            }
            // All three conditions must hold. For example, dx=-150, dy=20, velocityX=-300 passes
            // (150>20, 150>72, 300>80), while dx=60 fails the distance check.
            if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > this.minDistance && Math.abs(velocityX) > this.minVelocity) {
                // Mirror the horizontal distance for right-to-left layouts
                float directedDx = dx;
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                    directedDx = -dx;
                }
                // A positive directed distance selects the first code, anything else the second.
                // For example, dx=-150 in a left-to-right locale selects 8388613.
                if (directedDx > 0.0f) {
                    layoutDirectionFromLocale = 8388611;
                } else {
                    layoutDirectionFromLocale = 8388613;
                }
                AppLog.debug("Gesture: Swipe candidate detected, generation=" + generation);
                // Waiting queues the swipe on the fragment along with its generation and
                // direction. Allow navigates first and then consumes the generation, Block only
                // consumes it, and Stale does nothing. Each of these returns true so the fling
                // counts as handled.
                final SwipeDecision d = tracker.decisionFor(generation);
                if (d == SwipeDecision.WAITING_FOR_CLASSIFICATION) {
                    fragment.queuePendingSwipe(generation, layoutDirectionFromLocale);
                    return true;
                }
                if (d == SwipeDecision.ALLOW_NAVIGATION) {
                    fragment.navigateToward(layoutDirectionFromLocale);
                    tracker.consume(generation);
                    return true;
                }
                if (d == SwipeDecision.BLOCK_NAVIGATION) {
                    tracker.consume(generation);
                    return true;
                }
                if (d == SwipeDecision.STALE) {
                    return true;
                }
                else {
                    // Reached only for a decision value outside the four handled ones.
                    throw new UnmatchedCaseError(0);
                }
            }
            else {
                final StringBuilder sb = new StringBuilder("Gesture: Failed thresholds - dx_vs_dy=");
                sb.append(Math.abs(dx) > Math.abs(dy));
                final StringBuilder sb2 = new StringBuilder(", dx_threshold=");
                sb2.append(Math.abs(dx) > this.minDistance);
                final StringBuilder sb3 = new StringBuilder(", vel_threshold=");
                sb3.append(Math.abs(velocityX) > this.minVelocity);
                AppLog.debug(sb.append(sb2.toString()).append(sb3.toString()).toString());
                return false;
            }
        }
        catch (Exception ex) {
            // Any exception during detection is logged and reported as an unhandled fling.
            AppLog.error("Error during swipe detection.", ex);
            return false;
        }
    }
}

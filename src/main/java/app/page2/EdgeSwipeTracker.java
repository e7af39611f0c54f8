package app.page2;

/**
 * Decides whether a touch has become a horizontal page swipe. It engages once the finger has moved
 * more than touchSlop, mostly sideways; a swipe toward the end of the layout comes from the START
 * edge, one toward the start from the END edge. While the drawer is open no new swipe engages.
 */
public final class EdgeSwipeTracker {
    public final float touchSlop;
    public boolean engaged;
    public SwipeEdge activeEdge;

    public EdgeSwipeTracker(float touchSlop) {
        this.touchSlop = touchSlop;
    }

    public void reset() {
        engaged = false;
        activeEdge = null;
    }

    /** Updates the state with the offset from the down point and returns the engaged edge, or null. */
    public SwipeEdge update(float dx, float dy, boolean drawerOpen, boolean rtl) {
        if (!engaged) {
            if (drawerOpen || Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy) * 1.5f) {
                return null;
            }
            float directed = rtl ? -dx : dx;
            activeEdge = directed > 0.0f ? SwipeEdge.START : SwipeEdge.END;
            engaged = true;
        }
        return activeEdge;
    }

    public Integer edgeGravity() {
        return activeEdge != null ? activeEdge.gravity : null;
    }

    /** The distance travelled away from the active edge over maxDistance, 0..1. */
    public float progress(float dx, float maxDistance, boolean rtl) {
        if (activeEdge == null || maxDistance <= 0.0f) {
            return 0.0f;
        }
        float travelled = directed(dx, rtl);
        return Math.max(0.0f, Math.min(1.0f, travelled / maxDistance));
    }

    /** A swipe commits past half its maximum distance, or on a fling of 1000 px/s away from its edge. */
    public boolean shouldCommit(float dx, float velocityX, float maxDistance, boolean rtl) {
        if (activeEdge == null) {
            return false;
        }
        float velocity = directed(velocityX, rtl);
        return progress(dx, maxDistance, rtl) >= 0.5f || (velocity >= 1000.0f && directed(dx, rtl) > touchSlop);
    }

    private float directed(float value, boolean rtl) {
        float ltr = rtl ? -value : value;
        return activeEdge == SwipeEdge.START ? ltr : -ltr;
    }
}

/*
 * Tracks one horizontal swipe. determineTarget locks a DrawerState on the first movement past the
 * threshold. computeProgress maps displacement to a 0 to 1 fraction of width. shouldCommit decides
 * from progress or velocity. reset must be called between gestures, because a started tracker
 * keeps returning its first answer.
 */
package app.page2;

public class SwipeGestureTracker {
    public static final FlingMath Companion = new FlingMath();
    public final int threshold;
    public DrawerState target;
    public boolean committed;
    public boolean started;
    public boolean reversed;

    public SwipeGestureTracker(int threshold) {
        this.threshold = threshold;
    }

    /**
     * 8388613 and 8388611 are Android's Gravity.END and Gravity.START; a null target gives null.
     */
    public final Integer getGravity() {
        DrawerState dest = this.target;
        if (dest == null) {
            return null;
        }
        switch (dest) {
            case CONTENTS:
                return 8388613;
            case BACK:
                return 8388611;
            default:
                throw new E4.c_2(0);
        }
    }

    public final DrawerState determineTarget(float downX, float dx, boolean isDragging, boolean isRtl) {
        if (this.started) {
            return this.target;
        }
        // Below the threshold distance nothing is recorded, so later calls can still start the
        // gesture.
        if (Math.hypot(downX, dx) < (double) this.threshold) {
            return null;
        }
        this.started = true;
        // The first value must exceed the second by a factor of 1.75. With threshold 10, 20 and 10
        // pass, since 20 is not below 17.5. 10 and 10 are rejected, and the gesture then stays
        // targetless until reset.
        if (Math.abs(downX) < Math.abs(dx) * 1.75F) {
            this.target = null;
            this.committed = false;
            return null;
        } else {
            this.reversed = isDragging;
            DrawerState next;
            // RTL flips the sign. A positive value while not dragging gives BACK; dragging, zero
            // or negative gives CONTENTS.
            if (!isDragging && !((isRtl ? -downX : downX) <= 0.0F)) {
                next = DrawerState.BACK;
                this.target = next;
                this.committed = true;
                return next;
            } else {
                next = DrawerState.CONTENTS;
                this.target = next;
                this.committed = true;
                return next;
            }
        }
    }

    public final float computeProgress(float dx, float width, boolean isRtl) {
        // Width is floored at 1 so the divisions below never divide by zero.
        float w = width < 1.0F ? 1.0F : width;
        float rawDx = isRtl ? -dx : dx;
        DrawerState current = this.target;
        if (current == null) {
            return 0.0F;
        } else {
            switch (current) {
                case CONTENTS:
                    if (this.reversed) {
                        // Reversed CONTENTS counts down. dx 300 on width 1000 gives 0.7;
                        // unreversed, dx -300 gives 0.3.
                        return F4.i.n(1.0F - rawDx / w, 0.0F, 1.0F);
                    }
                    return F4.i.n(-rawDx / w, 0.0F, 1.0F);
                case BACK:
                    return F4.i.n(rawDx / w, 0.0F, 1.0F);
                default:
                    throw new E4.c_2(0);
            }
        }
    }

    public final boolean shouldCommit(float dx, float vx, float width, boolean isRtl) {
        float progress = this.computeProgress(dx, width, isRtl);
        float velocity = isRtl ? -vx : vx;
        DrawerState current = this.target;
        if (current == null) {
            return false;
        } else {
            boolean commit;
            switch (current) {
                case CONTENTS:
                    // Reversed CONTENTS commits at progress 0.65 or less, or velocity 800 or more.
                    // Otherwise leftward progress of 0.35 or more, or velocity of -800 or below,
                    // commits.
                    commit = this.reversed
                            ? progress <= 0.65F || velocity >= 800.0F
                            : progress >= 0.35F || velocity <= -800.0F;
                    break;
                case BACK:
                    // For example, progress 0.2 with velocity 900 still commits.
                    commit = progress >= 0.35F || velocity >= 800.0F;
                    break;
                default:
                    throw new E4.c_2(0);
            }

            return commit;
        }
    }

    public final void reset() {
        this.target = null;
        this.started = false;
        this.committed = false;
        this.reversed = false;
    }
}

package app.page2;

/** The drawer's distance and duration maths under the name PageDrawerFragment uses (see FlingMath). */
public final class DrawerAnimationMath extends FlingMath {
    /** The distance still to travel at this progress (FlingMath.remainingDistance). */
    public static float dampenedValue(float progress, float distance) {
        return remainingDistance(progress, distance);
    }
}

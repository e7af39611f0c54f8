package app.page2;

/** PageDrawerFragment's drawer drag tracker under the name it uses (see SwipeGestureTracker). */
public final class DrawerGestureHandler extends SwipeGestureTracker {
    public DrawerGestureHandler(int threshold) { super(threshold); }
}

package app.page2;

/** PageDrawerFragment's animation end action under the name it uses (see SwipeRunnable). */
public final class DrawerEndAction extends SwipeRunnable {
    public DrawerEndAction(PageDrawerFragment host, int mode) { super(host, mode); }
}

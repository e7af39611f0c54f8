package app.page2;

/** PageDrawerFragment's drawer and scrim touch listener under the name it uses (see SwipeTouchListener). */
public final class DrawerTouchListener extends SwipeTouchListener {
    public DrawerTouchListener(PageDrawerFragment host, int mode) { super(host, mode); }
}

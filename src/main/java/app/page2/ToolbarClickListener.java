package app.page2;

/** PageDrawerFragment's toolbar click listener under the name it uses (see NavigationClickListener). */
public final class ToolbarClickListener extends NavigationClickListener {
    public ToolbarClickListener(PageDrawerFragment host, int mode) { super(host, mode); }
}

package app.menu;

/** One row of a settings menu list: its icon and title. */
public final class MenuItem {
    public final int iconRes;
    public final CharSequence title;

    public MenuItem(int iconRes, CharSequence title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}

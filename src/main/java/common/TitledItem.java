package common;

/** An item shown with a type and a title (made from a ViewInfo by OverlayUtils.toTitledItem). */
public final class TitledItem {
    public final String type;
    public final String title;

    public TitledItem(String type, String title) {
        this.type = type;
        this.title = title;
    }
}

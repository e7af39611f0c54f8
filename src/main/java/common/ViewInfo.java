package common;

/** A view described by its type and title. */
public final class ViewInfo {
    public final String type;
    public final String title;

    public ViewInfo(String type, String title) {
        this.type = type;
        this.title = title;
    }
}

package data;

/** A saved page found by the offline title search: its page id and title. */
public class OfflinePage {
    public final int pageId;
    public final String title;

    public OfflinePage(int pageId, String title) {
        this.pageId = pageId;
        this.title = title;
    }
}

package data;

/** A page found by the full-text search: its URL and title. */
public class OnlineResult {
    public final String url;
    public final String title;

    public OnlineResult(String url, String title) {
        this.url = url;
        this.title = title;
    }
}

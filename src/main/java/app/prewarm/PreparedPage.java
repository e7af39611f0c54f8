package app.prewarm;

/** The page a DownloadResult holds, as PrewarmCache keys it: page id (0 when the parse reply gives none) and title. */
public final class PreparedPage {
    public final int pageId;
    public final String title;

    public PreparedPage(int pageId, String title) {
        this.pageId = pageId;
        this.title = title;
    }
}

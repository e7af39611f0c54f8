package app.readinglist;

import app.page2.Namespace;
import dataclient.WikiSite;

/**
 * Row of the ReadingListPage table: one page saved to a reading list. The one entity that the code
 * names under several packages.
 */
public class ReadingListPage {
    public WikiSite wiki;
    public Namespace namespace;
    public String displayTitle;
    public String apiTitle;
    public String description;
    public String thumbUrl;
    public long listId;
    public long id;
    public long mtime;
    public long atime;
    public boolean offline;
    public long status;
    public long sizeBytes;
    public String lang;
    public long revId;
    public long remoteId;
    public Integer mediaWikiPageId;
    public int downloadProgress;
    public int durableSettlementVersion;
    /** The same values under the names the search and list screens read them by, set once with the row. */
    public final Integer pageId;
    public final String apiPath;
    public final String title;
    public final String snippet;
    public final String thumbnailUrl;
    public final String imageUrl;
    public final long size;
    public final long lastUpdated;

    public ReadingListPage(WikiSite wiki, Namespace namespace, String displayTitle, String apiTitle, String description, String thumbUrl, long listId, long id, long mtime, long atime, boolean offline, long status, long sizeBytes, String lang, long revId, long remoteId, Integer mediaWikiPageId, int downloadProgress, int durableSettlementVersion) {
        this.wiki = wiki;
        this.namespace = namespace;
        this.displayTitle = displayTitle;
        this.apiTitle = apiTitle;
        this.description = description;
        this.thumbUrl = thumbUrl;
        this.listId = listId;
        this.id = id;
        this.mtime = mtime;
        this.atime = atime;
        this.offline = offline;
        this.status = status;
        this.sizeBytes = sizeBytes;
        this.lang = lang;
        this.revId = revId;
        this.remoteId = remoteId;
        this.mediaWikiPageId = mediaWikiPageId;
        this.downloadProgress = downloadProgress;
        this.durableSettlementVersion = durableSettlementVersion;
        this.pageId = mediaWikiPageId;
        this.apiPath = apiTitle;
        this.title = displayTitle;
        this.snippet = description;
        this.thumbnailUrl = thumbUrl;
        this.imageUrl = thumbUrl;
        this.size = sizeBytes;
        this.lastUpdated = mtime;
    }

    /** The wiki's page id of this page (mediaWikiPageId), or null if not known yet. */
    public Integer getPageId() {
        return mediaWikiPageId;
    }

    /** Whether the page still waits for its offline copy: queued for saving (status 0) or for a forced save (status 3). */
    public boolean isPending() {
        return status == 0L || status == 3L;
    }

    @Override
    public String toString() {
        return "ReadingListPage(id=" + id + ", listId=" + listId + ", apiTitle=" + apiTitle + ", status=" + status + ", downloadProgress=" + downloadProgress + ")";
    }
}

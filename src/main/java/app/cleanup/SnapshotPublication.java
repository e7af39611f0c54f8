/*
 * Immutable record of one page ready to be published: the reading-list page, its MediaWiki page
 * id, canonical title, optional revision id, article file, full-text search entry and asset list.
 * equals compares all seven fields, and hashCode and toString combine them in the same order.
 */
package app.cleanup;

import app.common.AccessibilityText;

import app.db.OfflinePageFts;

import app.readinglist.ReadingListPage;

import L3.j;

import java.io.File;
import java.util.List;

public final class SnapshotPublication {

    public final File articleFile;
    public final List assets;
    public final String canonicalTitle;
    public final OfflinePageFts ftsEntry;
    public final int mediaWikiPageId;
    public final ReadingListPage page;
    public final Long revisionId;

    /**
     * Only revisionId is treated as nullable by hashCode. Calling hashCode on page, articleFile,
     * ftsEntry and assets means a null in any of these throws NullPointerException when the record
     * is hashed.
     */
    public SnapshotPublication(ReadingListPage readingListPage, int i, String str, Long l, File file, OfflinePageFts offlinePageFts, List list) {
        j.e("page", readingListPage);
        this.page = readingListPage;
        this.mediaWikiPageId = i;
        this.canonicalTitle = str;
        this.revisionId = l;
        this.articleFile = file;
        this.ftsEntry = offlinePageFts;
        this.assets = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnapshotPublication)) {
            return false;
        }
        SnapshotPublication snapshotPublication = (SnapshotPublication) obj;
        if (!j.a(this.page, snapshotPublication.page)) {
            return false;
        }
        if (this.mediaWikiPageId != snapshotPublication.mediaWikiPageId) {
            return false;
        }
        if (!j.a(this.canonicalTitle, snapshotPublication.canonicalTitle)) {
            return false;
        }
        if (!j.a(this.revisionId, snapshotPublication.revisionId)) {
            return false;
        }
        if (!j.a(this.articleFile, snapshotPublication.articleFile)) {
            return false;
        }
        if (!j.a(this.ftsEntry, snapshotPublication.ftsEntry)) {
            return false;
        }
        if (!j.a(this.assets, snapshotPublication.assets)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fold starts from page's hash times 31, then adds the page id and the title. Each
        // later step multiplies the running value by 31 before adding the next field's hash, so
        // the field order affects the result.
        int h = AccessibilityText.combineHashInt(this.mediaWikiPageId, this.page.hashCode() * 31, 31);
        String str = this.canonicalTitle;
        int i = 0;
        int a = AccessibilityText.combineHash(h, 31, str);
        Long l = this.revisionId;
        if (l != null) {
            i = l.hashCode();
        }
        // With a null revisionId, i stays 0. The running value is then a*31 before the article
        // file's hash is added, then multiplied by 31 again before ftsEntry and assets are added.
        return (((this.ftsEntry.hashCode() + ((this.articleFile.hashCode() + ((a + i) * 31)) * 31)) * 31) + this.assets.hashCode());
    }

    public final String toString() {
        ReadingListPage readingListPage = this.page;
        int i = this.mediaWikiPageId;
        String str = this.canonicalTitle;
        Long l = this.revisionId;
        File file = this.articleFile;
        OfflinePageFts offlinePageFts = this.ftsEntry;
        List list = this.assets;
        // The label reads ReadingListSnapshotPublication rather than the class name, so logs show
        // that text.
        StringBuilder sb = new StringBuilder("ReadingListSnapshotPublication(page=");
        sb.append(readingListPage);
        sb.append(", mediaWikiPageId=");
        sb.append(i);
        sb.append(", canonicalTitle=");
        sb.append(str);
        sb.append(", revisionId=");
        sb.append(l);
        sb.append(", articleFile=");
        sb.append(file);
        sb.append(", ftsEntry=");
        sb.append(offlinePageFts);
        sb.append(", assets=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}

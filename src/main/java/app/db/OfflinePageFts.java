/*
 * Immutable three-string row of offline_page_fts. LambdaDispatcher kind 0 produces it when reading
 * the table, and MultiEntityInsertAdapter kind 1 binds it in url, title, body order. equals and
 * hashCode compare all three strings.
 */
package app.db;

import L3.Intrinsics;

/**
 * Row of the {@code offline_page_fts} full-text table holding an offline page's text.
 */
public final class OfflinePageFts {
    public final String url;

    public final String title;

    public final String body;

    public OfflinePageFts(String url, String title, String body) {
        super();
        // All three values go through Intrinsics.e, and hashCode calls hashCode on each of them
        // without a null guard.
        Intrinsics.e("url", url);
        Intrinsics.e("title", title);
        Intrinsics.e("body", body);
        this.url = url;
        this.title = title;
        this.body = body;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OfflinePageFts(url=");
        sb.append(url);
        sb.append(", title=");
        sb.append(title);
        sb.append(", body=");
        sb.append(body);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int result = url.hashCode();
        // Folds with 31 field by field: for string hashes 1, 2 and 3 the result is (1 * 31 + 2) *
        // 31 + 3 = 1026.
        result = (result * 31 + title.hashCode()) * 31;
        result = result + body.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflinePageFts)) {
            return false;
        }
        OfflinePageFts other = (OfflinePageFts) obj;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, other.body)) {
            return false;
        }
        return true;
    }
}

/*
 * Immutable row of article_meta whose eight fields match, in order, the columns
 * MultiEntityInsertAdapter kind 0 binds. equals and hashCode both cover all eight fields, so two
 * instances are equal only when every column value matches, id included.
 */
package app.db;

import L3.Intrinsics;

public final class ArticleMetaEntity {

    /**
     * Bound through nullif(?, 0) on insert, so 0 lets the table assign the id.
     */
    public final long id;

    public final int pageId;

    public final String title;

    public final String wikiUrl;

    public final String localFilePath;

    public final long lastFetchedTimestamp;

    /**
     * Nullable; a null value is bound as SQL NULL and contributes 0 to hashCode.
     */
    public final Long revisionId;

    /**
     * Nullable and stored as one text column; null binds as SQL NULL and hashes to 0.
     */
    public final String categories;

    public ArticleMetaEntity(long id, int pageId, String title, String wikiUrl, String localFilePath, long lastFetchedTimestamp, Long revisionId, String categories) {
        super();
        // Only title, wikiUrl and localFilePath pass through Intrinsics.e; revisionId and
        // categories are stored as given.
        Intrinsics.e("title", title);
        Intrinsics.e("wikiUrl", wikiUrl);
        Intrinsics.e("localFilePath", localFilePath);
        this.id = id;
        this.pageId = pageId;
        this.title = title;
        this.wikiUrl = wikiUrl;
        this.localFilePath = localFilePath;
        this.lastFetchedTimestamp = lastFetchedTimestamp;
        this.revisionId = revisionId;
        this.categories = categories;
    }

    @Override
    public final String toString() {
        return "ArticleMetaEntity(id=" + id + ", pageId=" + pageId + ", title=" + title + ", wikiUrl=" + wikiUrl + ", localFilePath=" + localFilePath + ", lastFetchedTimestamp=" + lastFetchedTimestamp + ", revisionId=" + revisionId + ", categories=" + categories + ")";
    }

    @Override
    public final int hashCode() {
        // Folds each field in as 31 * result + hash, in declaration order; for example id 1 and
        // pageId 2 give 1, then 31 * 1 + 2 = 33, before title is mixed in. Reordering these lines
        // changes every hash.
        int result = Long.hashCode(id);
        result = 31 * result + Integer.hashCode(pageId);
        result = 31 * result + this.title.hashCode();
        result = 31 * result + this.wikiUrl.hashCode();
        result = 31 * result + this.localFilePath.hashCode();
        result = 31 * result + Long.hashCode(lastFetchedTimestamp);
        result = 31 * result + (revisionId == null ? 0 : revisionId.hashCode());
        result = 31 * result + (categories == null ? 0 : categories.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleMetaEntity)) {
            return false;
        }
        ArticleMetaEntity typedOther = (ArticleMetaEntity) other;
        // Primitive fields compare with != and the rest with Intrinsics.areEqual, over the same
        // fields hashCode uses, so equal objects keep equal hashes.
        if (id != typedOther.id) {
            return false;
        }
        if (pageId != typedOther.pageId) {
            return false;
        }
        if (!Intrinsics.areEqual(title, typedOther.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(wikiUrl, typedOther.wikiUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(localFilePath, typedOther.localFilePath)) {
            return false;
        }
        if (lastFetchedTimestamp != typedOther.lastFetchedTimestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(revisionId, typedOther.revisionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(categories, typedOther.categories)) {
            return false;
        }
        return true;
    }
}

/*
 * Carries the six values that open an article page (title, id, navigation source code, snippet,
 * thumbnail URL and scroll offset) as immutable public fields. toBundle packs them into an Android
 * Bundle under fixed string keys. equals, hashCode and toString all cover the same six fields, so
 * two instances built from equal values compare and hash alike.
 */
package app.page2;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleArgs {
    public static final ArticleArgsFactory Companion = new ArticleArgsFactory();
    public final String pageTitle;
    public final String pageId;
    public final int navigationSource;
    public final String snippet;
    public final String thumbnailUrl;
    public final int scrollY;

    public ArticleArgs(String pageTitle, String pageId, int navigationSource, String snippet, String thumbnailUrl, int scrollY) {
        this.pageTitle = pageTitle;
        this.pageId = pageId;
        this.navigationSource = navigationSource;
        this.snippet = snippet;
        this.thumbnailUrl = thumbnailUrl;
        this.scrollY = scrollY;
    }

    /**
     * Writes every field, so a null string is still stored under its key with a null value, and
     * the two ints are always present. A reader must use the same key strings, since nothing else
     * links a key to its field.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("com.veltelix.osrswiki.page.EXTRA_PAGE_TITLE", pageTitle);
        bundle.putString("com.veltelix.osrswiki.page.EXTRA_PAGE_ID", pageId);
        bundle.putInt("com.veltelix.osrswiki.page.EXTRA_PAGE_SOURCE", navigationSource);
        bundle.putString("com.veltelix.osrswiki.page.EXTRA_PAGE_SNIPPET", snippet);
        bundle.putString("com.veltelix.osrswiki.page.EXTRA_PAGE_THUMBNAIL", thumbnailUrl);
        bundle.putInt("com.veltelix.osrswiki.page.EXTRA_PAGE_SCROLL_Y", scrollY);
        return bundle;
    }

    /**
     * Compares field by field in declaration order and returns at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal, which matches hashCode counting a null string
     * as 0.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleArgs)) {
            return false;
        }
        ArticleArgs args = (ArticleArgs) other;
        if (!Intrinsics.areEqual(pageTitle, args.pageTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(pageId, args.pageId)) {
            return false;
        }
        if (navigationSource != args.navigationSource) {
            return false;
        }
        if (!Intrinsics.areEqual(snippet, args.snippet)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbnailUrl, args.thumbnailUrl)) {
            return false;
        }
        return scrollY == args.scrollY;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31, where null strings count as 0 and int overflow
        // wraps. Example with all strings null, navigationSource 2 and scrollY 5: the steps give
        // 0, 0, 62, 1922 and 59582, then 59582 + 5 = 59587.
        int result = (pageTitle == null ? 0 : pageTitle.hashCode()) * 31;
        result = (result + (pageId == null ? 0 : pageId.hashCode())) * 31;
        result = (result + Integer.hashCode(navigationSource)) * 31;
        result = (result + (snippet == null ? 0 : snippet.hashCode())) * 31;
        result = (result + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31;
        return Integer.hashCode(scrollY) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ArticleArgs(pageTitle=").append(pageTitle).append(", pageId=").append(pageId)
                .append(", navigationSource=").append(navigationSource)
                .append(", snippet=").append(snippet).append(", thumbnailUrl=").append(thumbnailUrl)
                .append(", scrollY=").append(scrollY)
                .append(")").toString();
    }
}

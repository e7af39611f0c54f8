package app.search;

import java.util.Objects;

/**
 * One row of the search results: id (the page id as text, or "title:" plus the title), title,
 * snippet, thumbnail URL and whether it came from the online search.
 */
public final class SearchResultItem {
    public final String id;
    public final String title;
    public final String snippet;
    public final String thumbnailUrl;
    public final boolean isOnline;
    /** The page id as text (same as id). */
    public final String pageId;
    /** The title the article is loaded by. */
    public final String apiPath;

    public SearchResultItem(String id, String title, String snippet, String thumbnailUrl, boolean isOnline) {
        this.id = id;
        this.title = title;
        this.snippet = snippet;
        this.thumbnailUrl = thumbnailUrl;
        this.isOnline = isOnline;
        this.pageId = id;
        this.apiPath = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchResultItem)) {
            return false;
        }
        SearchResultItem other = (SearchResultItem) o;
        return Objects.equals(id, other.id) && Objects.equals(title, other.title) && Objects.equals(snippet, other.snippet)
                && Objects.equals(thumbnailUrl, other.thumbnailUrl) && isOnline == other.isOnline;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, snippet, thumbnailUrl, isOnline);
    }

    @Override
    public String toString() {
        return "SearchResultItem(id=" + id + ", title=" + title + ", snippet=" + snippet + ", thumbnailUrl=" + thumbnailUrl + ", isOnline=" + isOnline + ")";
    }
}

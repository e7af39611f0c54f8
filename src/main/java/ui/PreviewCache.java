package ui;

/** The search repository's cache of article previews shown with search results (handed to the filtered paging source). */
public final class PreviewCache {
}

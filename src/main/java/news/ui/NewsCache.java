package news.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Cache of news sections.
 */
public abstract class NewsCache {
    /**
     * News sections.
     */
    public static volatile List<NewsSection> cachedItems = CollectionsKt.emptyList();
}

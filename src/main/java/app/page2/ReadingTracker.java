package app.page2;

import app.runnables.SubscriberRegistry;

/**
 * Reading state of the open article: the page shown (pageHolder.entry, a PageEntry whose baseUrl
 * resolves the page's relative URLs) and the two caches that fetch its assets, either may be null.
 */
public final class ReadingTracker {
    public final PageHolder pageHolder = new PageHolder();
    public final SubscriberRegistry registry;
    public final AssetWarmer warmer;

    public ReadingTracker(SubscriberRegistry registry, AssetWarmer warmer) {
        this.registry = registry;
        this.warmer = warmer;
    }

    /** Holds the entry (a PageEntry) of the page being read. */
    public static final class PageHolder {
        public Object entry;
    }
}

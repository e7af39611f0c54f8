package app.page2;

/**
 * The host (parent fragment or activity) of an article's chrome: its contents drawer and page
 * scroller. Active means the contents drawer is open.
 */
public interface ArticleChrome {
    ArticleChromeBinding getBinding();

    boolean isReady();

    void onDrawerOpened();

    void onDrawerClosed();

    default ArticleChromeBinding articleBinding() {
        return getBinding();
    }

    default boolean isActive() {
        return isReady();
    }

    default void activate() {
        onDrawerOpened();
    }

    default void deactivate() {
        onDrawerClosed();
    }
}

package app.page2;

/** The host of a PageFragment told about its edge swipes and taps (the contents drawer host). */
public interface PageGestureCallback {
    boolean isDrawerOpen();

    /** progress runs 0..1 over the swipe's maximum distance. */
    void onEdgeSwipeProgress(int gravity, float progress);

    void onEdgeSwipeCancelled();

    void onTap();
}

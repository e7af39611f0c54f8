package app.scroll;

/** Told by ObservableWebView when the article content scrolls to a new vertical position. */
public interface ScrollListener {
    void onContentScrolled(int scrollY);
}

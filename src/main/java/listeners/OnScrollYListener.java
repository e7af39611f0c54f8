package listeners;

/** Told by ObservableWebView of each new vertical scroll position. */
public interface OnScrollYListener {
    void onScrollY(int scrollY);
}

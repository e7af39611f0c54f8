/*
 * Contract for an object that manages a WebView: attaching the view, reporting readiness,
 * refreshing, resetting and releasing it, and reacting to scroll and overscroll.
 */
package app.page2;

import com.veltelix.osrswiki.views.ObservableWebView;

import app.binding.ItemHeaderBinding;

public interface WebViewController {
    boolean isReady();

    void refresh();

    void attachWebView(ObservableWebView webView);

    void onOverscroll(int gravity, float velocity);

    void bindState(FindActionModeCallback callback);

    void release();

    void reset();

    ItemHeaderBinding getDimensions();

    void onScrollChanged(int position, float offset);
}

package app.page2;

import com.veltelix.osrswiki.views.ObservableWebView;

import ui.ItemHeaderBinding;

/**
 * Controller driven by page scroll offsets, exposing a header binding and taking a find callback.
 */
public interface WebViewController {
    boolean isEnabled();

    void show();

    void attachWebView(ObservableWebView webView);

    void onOffsetChanged(int position, float offset);

    void setFindCallback(FindActionModeCallback callback);

    void hide();

    void reset();

    ItemHeaderBinding getHeaderBinding();

    void onScrollChanged(int position, float offset);
}

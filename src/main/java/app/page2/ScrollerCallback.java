/*
 * Turns a drag of the page scroller into a scroll of the article, scaling the drag by how far the
 * article can scroll against how far the scroller can travel.
 */
package app.page2;

import com.veltelix.osrswiki.view.PageScrollerView;

/** Dragging the page scroller scrolls the article by the same share of its height. */
public final class ScrollerCallback implements PageScrollerView.Callback {
    public final ArticleChromeController controller;

    public ScrollerCallback(ArticleChromeController controller) {
        this.controller = controller;
    }

    @Override
    public void onVerticalScroll(float dy) {
        com.veltelix.osrswiki.views.ObservableWebView webView = controller.webView;
        int track = controller.getDrawerLayout().getHeight() - controller.getPageScroller().getHeight();
        // The article's scrollable range in screen pixels: content height is in CSS pixels, so it
        // is scaled by density.
        float content = webView.getContentHeight() * webView.getResources().getDisplayMetrics().density - webView.getHeight();
        if (track <= 0 || content <= 0) {
            return;
        }
        // With dy 10, content 2000 and track 500, the article scrolls 40 pixels; zero ranges
        // return early above to avoid dividing by zero.
        webView.scrollBy(0, (int) (dy * content / track));
    }
}

/*
 * Routes every link clicked in the article to the controller's link handler instead of the
 * WebView. When a load finishes (unless the controller is destroyed or the URL is about:blank), it
 * records a pageFinished event and starts two script checks: one for the body's HTML length,
 * tagged with the load generation, and one for the document's readyState, tagged with the render
 * generation.
 */
package app.page2;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The WebViewClient of a shown article: links go to the link handler, and a finished load counts as ready. */
public final class MainPageClient extends WebViewClient {
    public final PageWebController controller;

    public MainPageClient(PageWebController controller) {
        this.controller = controller;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        controller.linkHandler.open(request.getUrl());
        // Returning true stops the WebView from loading the URL itself.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (controller.destroyed || "about:blank".equals(url)) {
            return;
        }
        int generation = controller.renderGeneration;
        controller.markEvent("pageFinished");
        view.evaluateJavascript("document.body ? document.body.innerHTML.length : 0", new ContentLengthCallback(controller, controller.loadGeneration));
        view.evaluateJavascript("document.readyState", new RenderReadyCallback(controller, generation, new RenderDoneAction(controller, "pageFinished"), 0));
    }
}

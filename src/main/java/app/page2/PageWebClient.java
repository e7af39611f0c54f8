/*
 * One WebViewClient class serves two roles chosen by mode, with target cast to the matching type
 * on each callback. In mode 0, a finished load of about:blank hands the controller's WebView back
 * to its MainPageClient and then tells the fragment the blank page loaded. In mode 1, every URL
 * load the WebView asks about is passed to the controller's linkHandler, and that WebView is
 * destroyed instead of navigating.
 */
package app.page2;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.veltelix.osrswiki.page.PageFragment;

import L3.j;

public final class PageWebClient extends WebViewClient {

    // 0: blank-page handler for a PageFragment, 1: new-window interceptor for a PageWebController
    public final int mode;
    /**
     * Its type must match mode; a PageWebController given for mode 0, or the reverse, throws
     * ClassCastException on the first callback that uses it.
     */
    public final Object target;

    public PageWebClient(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        // Mode 0 never calls super.onPageFinished, and any URL other than about:blank is ignored.
        switch (this.mode) {
            case 0:
                PageFragment pageFragment = (PageFragment) this.target;
                if (j.a(str, "about:blank")) {
                    PageWebController pageWebController = pageFragment.webController;
                    if (!(pageWebController == null || pageWebController.isDestroyed)) {
                        MainPageClient pageClient = pageWebController.pageClient;
                        if (pageClient != null) {
                            pageWebController.webView.setWebViewClient(pageClient);
                        }
                    }
                    // This runs even when the controller is missing or destroyed, or has no
                    // pageClient to restore.
                    pageFragment.onBlankPageLoaded();
                    return;
                }
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.mode) {
            case 1:
                j.e("view", webView);
                j.e("url", str);
                PageWebController pageWebController = (PageWebController) this.target;
                Log.d("PageWebViewManager", "Intercepted new window URL: " + str);
                pageWebController.linkHandler.open(Uri.parse(str));
                webView.destroy();
                // Returning true stops the WebView from loading the URL itself, so the link
                // handler is its only destination.
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 1:
                j.e("view", webView);
                j.e("request", webResourceRequest);
                PageWebController pageWebController = (PageWebController) this.target;
                Log.d("PageWebViewManager", "Intercepted new window URL: " + webResourceRequest.getUrl());
                pageWebController.linkHandler.open(webResourceRequest.getUrl());
                webView.destroy();
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}

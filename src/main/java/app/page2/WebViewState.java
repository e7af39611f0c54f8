package app.page2;

import com.veltelix.osrswiki.page.PageFragment;
import com.veltelix.osrswiki.views.ObservableWebView;

/** The article's PageWebController under the name its JS bridges use. */
public class WebViewState extends PageWebController {
    public WebViewState(PageFragment fragment, ObservableWebView webView, PageLinkHandler linkHandler, String host, Listener listener) {
        super(fragment, webView, linkHandler, host, listener);
    }
}

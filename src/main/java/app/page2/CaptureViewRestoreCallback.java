/*
 * Converts the string a page script returns into a scroll position and passes it on as a new
 * ArticleViewRestore. The value kept is the largest of three: the parsed script value, that value
 * multiplied by the WebView's current scale, and the scrollY of the existing restore. All three
 * are logged before the choice is handed on. The shared latch lets the listener run at most once;
 * any later callback sharing the latch returns without notifying.
 */
package app.page2;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.veltelix.osrswiki.views.ObservableWebView;

import java.text.SimpleDateFormat;

import logging.AppLogger;

/** Turns the scroll offset reported by the page into a restore position and hands it on once. */
public final class CaptureViewRestoreCallback implements ValueCallback {
    public final ObservableWebView webView;
    public final ArticleViewRestore restore;
    public final L3.m_2 latch;
    public final K3.l_2 listener;

    public CaptureViewRestoreCallback(ObservableWebView webView2, ArticleViewRestore pageKey, L3.m_2 resultedYet, K3.l_2 action) {
        this.webView = webView2;
        this.restore = pageKey;
        this.latch = resultedYet;
        this.listener = action;
    }

    @Override
    public final void onReceiveValue(Object o) {
        String js = (String) o;
        // Stays 0 when the result is null or when either parsing step yields null.
        int scrollY = 0;
        if (js != null) {
            String unquoted = T3.l_2.O0(js, '"');
            if (unquoted != null) {
                Float cssPx = T3.r_2.b0(unquoted);
                if (cssPx != null) {
                    scrollY = (int) cssPx.floatValue();
                }
            }
        }
        float cssScroll = scrollY;
        WebView browser = webView;
        // Example: a script value of 300 at scale 2.0 gives 600; with restore.scrollY at 450,
        // capturedY becomes 600.
        int browserScroll = (int) (browser.getScale() * cssScroll);
        int capturedY = Math.max(restore.scrollY, Math.max(scrollY, browserScroll));
        SimpleDateFormat timestampFormat = AppLogger.timestampFormat;
        float scale = browser.getScale();
        AppLogger.log(new StringBuilder("captureViewRestore jsCss=").append(scrollY).append(" jsDevice=").append(browserScroll)
                .append(" scale=").append(scale).append(" -> ").append(capturedY).toString());
        ArticleViewRestore resolved = new ArticleViewRestore(capturedY);
        L3.m_2 latch = this.latch;
        if (latch.b) {
            return;
        }
        // Set before calling the listener, so a later or re-entrant callback sharing this latch
        // returns at the check above.
        latch.b = true;
        this.listener.j(resolved);
    }
}

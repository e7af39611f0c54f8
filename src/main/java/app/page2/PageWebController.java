package app.page2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.veltelix.osrswiki.page.PageFragment;
import com.veltelix.osrswiki.views.ObservableWebView;

/**
 * WebView manager for one article: owns the WebView's clients and JS bridge, counts loads and
 * renders (callbacks compare the generation they captured), and reveals the article when the page
 * signals readiness.
 */
public class PageWebController {
    /** Told once the article content is shown. */
    public interface Listener {
        void onContentRevealed();
    }

    public static final TraceEventMatcher Companion = new TraceEventMatcher();

    public final PageFragment fragment;
    public final ObservableWebView webView;
    public final PageLinkHandler linkHandler;
    public final Listener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final String host;
    public final MainPageClient pageClient;
    /** Readiness flags of the current render; readiness is the same object. */
    public final GestureFlags gestureFlags = new GestureFlags();
    public final GestureFlags readiness = gestureFlags;
    /** destroyed and isDestroyed are set together by destroy(). */
    public boolean destroyed;
    public boolean isDestroyed;
    public int loadGeneration;
    public int renderGeneration;
    public boolean renderComplete;
    public boolean renderReady;
    public long renderStartTime;
    public long startTimeMillis;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public PageWebController(PageFragment fragment, ObservableWebView webView, PageLinkHandler linkHandler, String host, Listener listener) {
        this.fragment = fragment;
        this.webView = webView;
        this.linkHandler = linkHandler;
        this.host = host;
        this.listener = listener;
        this.startTimeMillis = System.currentTimeMillis();
        this.pageClient = new MainPageClient(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (this instanceof WebViewState) {
            webView.addJavascriptInterface(new JsTraceBridge((WebViewState) this), "OsrsWikiTrace");
            webView.addJavascriptInterface(new ClipboardBridge((WebViewState) this), "OsrsWikiClipboard");
        }
        webView.addJavascriptInterface(fragment.pageLoader, "NativeMapHandler");
    }

    /** Starts a new load: earlier callbacks that captured the old generation are dropped. */
    public final int beginLoad() {
        loadGeneration++;
        renderReady = false;
        renderComplete = false;
        startTimeMillis = System.currentTimeMillis();
        return loadGeneration;
    }

    public final void markTrace(String name) {
        Log.d("PageLoadTrace", "Trace [" + (System.currentTimeMillis() - startTimeMillis) + "ms]: " + name);
    }

    public final void markEvent(String name) {
        Log.d("PageLoadTrace", "Event [" + (System.currentTimeMillis() - renderStartTime) + "ms]: " + name);
    }

    /** A readiness signal from the page: the render counts as complete and the article is shown. */
    public final void onReadySignal(String reason) {
        if (destroyed) {
            return;
        }
        handler.post(() -> {
            if (destroyed || renderReady) {
                return;
            }
            renderReady = true;
            renderComplete = true;
            markTrace(reason);
            if (!gestureFlags.settling) {
                gestureFlags.settling = true;
                revealContent(reason);
                if (listener != null) {
                    listener.onContentRevealed();
                }
            }
        });
    }

    public final void revealContent(String reason) {
        if (destroyed) {
            return;
        }
        markEvent("reveal: " + reason);
        webView.setVisibility(View.VISIBLE);
        webView.setAlpha(1.0f);
    }

    public final void destroy() {
        destroyed = true;
        isDestroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}

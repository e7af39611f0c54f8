/*
 * Receives timing messages from page JavaScript through a WebView JavaScript interface. It logs
 * each message with the time elapsed since the page state's start, and turns three named trace
 * events into readiness signals on that page state.
 */
package app.page2;

import android.util.Log;
import android.webkit.JavascriptInterface;

import L3.Intrinsics;

public final class JsTraceBridge {
    public final WebViewState page;

    public JsTraceBridge(WebViewState webViewState) {
        this.page = webViewState;
    }

    @JavascriptInterface
    public final void log(String str) {
        Intrinsics.e("message", str);
        long now = System.currentTimeMillis();
        WebViewState webViewState = this.page;
        Log.d("PageLoadTrace", "JS TIMELINE [" + (now - webViewState.startTimeMillis) + "ms]: " + str);
        // Matches either the exact event text or the event followed by a colon and details.
        if (TraceEventMatcher.matchesEvent(WebViewState.Companion, str, "Event: FirstViewPainted")) {
            webViewState.onReadySignal("firstViewComplete");
        } else if (TraceEventMatcher.matchesEvent(WebViewState.Companion, str, "Event: FirstViewportSettled")) {
            // JavaScript interface methods run off the main thread, so this event's task is posted
            // to the view's thread, carrying the current load generation.
            webViewState.webView.post(new RenderTimeoutTask(webViewState, webViewState.loadGeneration, 1));
        } else if (TraceEventMatcher.matchesEvent(WebViewState.Companion, str, "Event: StylingScriptsComplete")) {
            webViewState.onReadySignal("stylingScriptsCompleteFallback");
        }
    }
}

/*
 * Records WebView resource requests by replacing a shared cacheState map on a 30-second window,
 * timed against lastSeen.
 */
package app.page2;

import android.webkit.WebResourceRequest;

public final class RequestTracker {
    public static volatile RequestTracker instance;
    public static final WebRequestCompanion Companion = new WebRequestCompanion();
    public java.util.Map cacheState;
    public long lastSeen;

    public final void recordRequest(WebResourceRequest request) {
        String path;
        String uri = request.getUrl().toString();
        L3.j.d("toString(...)", uri);
        String host = request.getUrl().getHost();
        // A request is ignored when its URL has no host or path, or when the name taken from the
        // last path segment is null or rejected by T3.l_2.v0.
        if (host != null && (path = request.getUrl().getPath()) != null) {
            String last = (String) x3.i.z0(T3.l_2.F0(path, new String[]{"/"}, 6));
            String first = last != null ? (String) x3.i.s0(T3.l_2.F0(last, new String[]{"?"}, 6)) : null;
            if (first == null || T3.l_2.v0(first)) {
                return;
            }
            long now = System.currentTimeMillis();
            // Reset the state at most once every 30 seconds.
            if (this.cacheState == null || now - this.lastSeen >= 30000) {
                // For example, with lastSeen at 10000 ms, a request at 39999 ms leaves the state
                // as it is, and one at 40000 ms resets it.
                this.lastSeen = now;
                this.cacheState = x3.r_2.b;
            }
        }
    }
}

package app.offline.loader;

import android.os.Build;

/** The app's User-Agent builder (also called L2.UserAgentProvider and network.UserAgents by its callers). */
public final class HistoryFragment {
    // Characters that an HTTP header value may not carry (OkHttp rejects non-printable ASCII).
    public static final T3.j regex = new T3.j("[^\\x20-\\x7E]");

    private HistoryFragment() {
    }

    /** "OSRSWikiApp (Android <release>; <model>) <tag>", with header-unsafe characters dropped. */
    public static String userAgent(String tag) {
        String value = "OSRSWikiApp (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ") " + tag;
        return regex.f(value, "");
    }
}

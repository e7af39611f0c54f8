package app.cleanup;

import java.util.Locale;

import okhttp3.HttpUrl;

import app.offline.loader.WikiHostList;

/**
 * URL normaliser of the page caches: normalize() gives the form a URL is cached under, match()
 * gives it only for an http(s) URL on a wiki host.
 */
public final class BackPressCallback {
    public static final BackPressCallback instance = new BackPressCallback();

    private BackPressCallback() {
    }

    /** The URL without its fragment, with scheme and host lowercased; null when it is not an http(s) URL. */
    public static String normalize(String url) {
        HttpUrl parsed = HttpUrl.parse(url.trim());
        return parsed == null ? null : parsed.newBuilder().fragment(null).build().toString();
    }

    /** The normalised URL when it is on one of the wiki hosts, otherwise null. */
    public String match(String url) {
        HttpUrl parsed = HttpUrl.parse(url.trim());
        if (parsed == null || !WikiHostList.allowedHosts.contains(parsed.host().toLowerCase(Locale.ROOT))) {
            return null;
        }
        return normalize(url);
    }
}

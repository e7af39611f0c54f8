package app.offline.loader;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.veltelix.osrswiki.OSRSWikiApp;

/**
 * The base URL setting: the default SharedPreferences key {@link #KEY} ("base_url", e.g.
 * "http://127.0.0.1:8080/") points the wiki, feedback and prices hosts at one other server. While
 * it is unset, each URL keeps the fixed host given where it is built.
 */
public final class BaseUrls {
    public static final String KEY = "base_url";

    /** The fixed hosts of the code, in the form their callers give them. */
    private static final String[] DEFAULTS = {
            "https://oldschool.runescape.wiki", "https://feedback-worker.example", "https://prices.runescape.wiki"};

    private BaseUrls() {
    }

    /**
     * The URL with its fixed host replaced by the setting's base ("https://oldschool.runescape.wiki/load.php"
     * gives "http://127.0.0.1:8080/load.php"); unchanged when the setting is unset or the URL is on another host.
     */
    public static String of(String url) {
        String base = base();
        if (base == null) {
            return url;
        }
        for (String host : DEFAULTS) {
            if (url.equals(host) || url.startsWith(host + "/")) {
                return base + url.substring(host.length());
            }
        }
        return url;
    }

    /** The setting's base without a trailing slash, or null while it is unset (or no app is running). */
    private static String base() {
        Context context = OSRSWikiApp.instance;
        if (context == null) {
            return null;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String base = preferences.getString(KEY, null);
        if (base == null || base.trim().isEmpty()) {
            return null;
        }
        base = base.trim();
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }
}

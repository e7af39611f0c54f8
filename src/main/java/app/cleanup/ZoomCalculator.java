package app.cleanup;

import app.util.HtmlUtils;

/** R8-merged statics: sanitize is HtmlUtils.stripHtml; parseCacheControl is okhttp3.CacheControl.parse. */
public class ZoomCalculator {
    public static String sanitize(String html) {
        return HtmlUtils.stripHtml(html);
    }

    /** A title's display text: its HTML markup stripped. */
    public static String formatTitle(String title) {
        return HtmlUtils.stripHtml(title);
    }

    /** A page title as shown in lists: underscores read as spaces, runs of whitespace collapsed, ends trimmed. */
    public static String normalizeTitle(String title) {
        return title.replace('_', ' ').replaceAll("\\s+", " ").trim();
    }

    /** A history snippet as plain text (the API sends it with HTML markup). */
    public static String formatSnippet(String snippet) {
        return snippet == null ? "" : sanitize(snippet);
    }

    /** The HTML read into styled text (HtmlCompat, legacy mode). */
    public static CharSequence parseHtml(String html) {
        return androidx.core.text.HtmlCompat.fromHtml(html, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static http.CacheControl parseCacheControl(http.Headers headers) {
        return new http.CacheControl(okhttp3.CacheControl.parse(headers.headers));
    }

    /** The zoom a realm asset opens at: its native base zoom (the tiles' own resolution). */
    public static double defaultZoom(com.veltelix.osrswiki.ixlatro.model.osrsRealmAsset asset) {
        return asset.baseZoom;
    }
}

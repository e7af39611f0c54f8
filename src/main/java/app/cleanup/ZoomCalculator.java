package app.cleanup;

import app.util.HtmlUtils;

/** R8-merged statics: sanitize is HtmlUtils.stripHtml; parseCacheControl is okhttp3.CacheControl.parse. */
public class ZoomCalculator {
    public static String sanitize(String html) {
        return HtmlUtils.stripHtml(html);
    }

    public static http.CacheControl parseCacheControl(http.Headers headers) {
        return new http.CacheControl(okhttp3.CacheControl.parse(headers.headers));
    }

    /** The zoom a realm asset opens at: its native base zoom (the tiles' own resolution). */
    public static double defaultZoom(com.veltelix.osrswiki.ixlatro.model.osrsRealmAsset asset) {
        return asset.baseZoom;
    }
}

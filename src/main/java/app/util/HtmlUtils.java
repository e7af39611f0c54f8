package app.util;

import androidx.core.text.HtmlCompat;

/** Strips HTML markup (tags and entities) from titles and snippets, keeping the text. */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    public static String stripHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
    }
}

package style;

import android.text.Html;

/** Turns wiki text that may hold HTML markup or entities into displayable text. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence format(String text) {
        if (text == null) {
            return "";
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}

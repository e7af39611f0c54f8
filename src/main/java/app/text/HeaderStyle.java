package app.text;

import android.widget.TextView;

/** The style of a date header in the history list: the same as the home feed's section headers. */
public final class HeaderStyle {
    public static void apply(TextView view) {
        style.TextStyler.styleHeader(view);
    }
}

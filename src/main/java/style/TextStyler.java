package style;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/** Text styles of the home feed: section headers are bold at 20sp. */
public final class TextStyler {
    private TextStyler() {
    }

    public static void styleHeader(TextView textView) {
        if (textView == null) {
            return;
        }
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
    }
}

/*
 * Resets a TextView to plain styling when run: sans-serif in normal style, the given size, no fake
 * bold and no extra letter spacing.
 */
package app.reader.settings;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TextStyleRunnable implements Runnable {
    public final TextView textView;
    public final float textSize;

    public TextStyleRunnable(TextView textView, float textSize) {
        this.textView = textView;
        this.textSize = textSize;
    }

    @Override
    public final void run() {
        Typeface defaultTypeface = Typeface.create("sans-serif", 0);
        TextView target = this.textView;
        target.setTypeface(defaultTypeface);
        // Unit 2 is sp, so the size follows the user's font scale.
        target.setTextSize(2, textSize);
        target.getPaint().setFakeBoldText(false);
        target.setLetterSpacing(0.0f);
    }
}

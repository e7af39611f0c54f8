package typeface;

import android.graphics.Typeface;
import android.widget.TextView;

/** Sets a text view in one of the app's families and styles. */
public class TypefaceHelper {
    public static final TypefaceHelper INSTANCE = new TypefaceHelper();

    public static void apply(TypefaceHelper helper, TextView view, FontFamily family, FontStyle style) {
        view.setTypeface(Typeface.create(family.systemFamily, style.typefaceStyle));
    }
}

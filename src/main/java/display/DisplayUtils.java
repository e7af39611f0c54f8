package display;

import android.content.Context;

import app.reader.settings.DispatcherHolder;

/** Display metrics helpers under the name the theme-preview code uses (the device bounds of DispatcherHolder). */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The display size in pixels, as (width, height). */
    public static w3.Pair getScreenSize(Context context) {
        kotlin.Pair<Integer, Integer> bounds = DispatcherHolder.getDeviceBounds(context);
        return new w3.Pair(bounds.getFirst(), bounds.getSecond());
    }
}

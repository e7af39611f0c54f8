/*
 * Builds stylesheet link tags for assets served from the appassets host, either as critical links
 * or as deferred ones, and formats a scale value as text.
 */
package app.page2;

import java.util.Arrays;
import java.util.Locale;

import app.util.StringConcat;

public final class StylesheetTags {
    public static String stylesheetLink(String asset) {
        L3.j.e("asset", asset);
        return "<link rel=\"stylesheet\" href=\"https://appassets.androidplatform.net/assets/" + asset + "\" data-osrs-css=\"critical\">";
    }

    public static String deferredStylesheetLink(String s, boolean eager) {
        L3.j.e("asset", s);
        String href = "https://appassets.androidplatform.net/assets/" + s;
        String deferUnlessFirstView = eager ? " data-osrs-defer-until=\"first-view\"" : "";
        String activateOnLoad = !eager ? " onload=\"osrsActivateDeferredStylesheet(this)\"" : "";
        // A deferred sheet is a preload link plus a stylesheet with media="print". Eager sheets
        // get data-osrs-defer-until="first-view" and no onload; the others get an onload that
        // calls osrsActivateDeferredStylesheet.
        StringBuilder builder = StringConcat.startBuilder("<link rel=\"preload\" as=\"style\" href=\"", href, "\">\n<link rel=\"stylesheet\" href=\"", href, "\" media=\"print\"");
        StringConcat.append4(builder, activateOnLoad, " data-osrs-css=\"deferred\" data-osrs-css-href=\"", s, "\"");
        return StringConcat.finishBuilder(builder, deferUnlessFirstView, ">");
    }

    public static String formatScale(float scale) {
        // Finite values are clamped; infinite and NaN values fall back to 1.0.
        float clampedScale = Math.abs(scale) <= Float.MAX_VALUE ? F4.i.n(scale, 0.85f, 1.4f) : 1.0f;
        // Locale.US keeps the decimal point a dot on any device; for example, 1.0 formats as
        // "1.00".
        return String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(clampedScale)}, 1));
    }
}

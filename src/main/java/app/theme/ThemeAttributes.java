package app.theme;

import android.content.Context;

import telemetry.Telemetry;
import util.GeoPoint;

/**
 * Reads a boolean flag and three integer attributes from the context's theme,
 * together with the display density.
 */
public final class ThemeAttributes {
    /**
     * Math.round(5.1) returns the long 5, and the cast narrows it to the int 5.
     */
    public static final int CONSTANT_ROUNDED = (int) Math.round(5.1);

    public final boolean enabled;
    public final int primaryAttr;
    public final int secondaryAttr;
    public final int tertiaryAttr;
    public final float density;

    public ThemeAttributes(Context context) {
        this.enabled = GeoPoint.resolveBoolean(context, 2130969019, false);
        this.primaryAttr = Telemetry.resolveInt(context, 2130969018, 0);
        this.secondaryAttr = Telemetry.resolveInt(context, 2130969017, 0);
        this.tertiaryAttr = Telemetry.resolveInt(context, 2130968878, 0);
        // Read once at construction, so later density changes are not reflected in this object.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}

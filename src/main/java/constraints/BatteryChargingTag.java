/*
 * Builds a logging tag for battery charging once at class load, by passing a fixed name through
 * WorkLogger.tagWithPrefix.
 */
package constraints;

import app.util.WorkLogger;

public abstract class BatteryChargingTag {
    public static final String tag;

    static {
        String tagWithPrefix = WorkLogger.tagWithPrefix("BatteryChrgTracker");
        tag = tagWithPrefix;
    }
}

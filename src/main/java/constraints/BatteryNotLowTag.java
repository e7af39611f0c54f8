/*
 * Builds a logging tag for battery-not-low tracking once at class load, by prefixing a fixed name
 * through WorkLogger.tagWithPrefix.
 */
package constraints;

import app.util.WorkLogger;

public abstract class BatteryNotLowTag {
    public static final String tag;

    static {
        String tagWithPrefix = WorkLogger.tagWithPrefix("BatteryNotLowTracker");
        tag = tagWithPrefix;
    }
}

/*
 * Builds the logging tag for the constraint tracker once at class load, by prefixing a fixed name
 * through WorkLogger.tagWithPrefix.
 */
package constraints;

import app.util.WorkLogger;

public abstract class ConstraintTrackerTag {
    public static final String tag;

    static {
        String tagWithPrefix = WorkLogger.tagWithPrefix("ConstraintTracker");
        tag = tagWithPrefix;
    }
}

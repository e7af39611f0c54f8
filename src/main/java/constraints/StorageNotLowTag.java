/*
 * Builds a logging tag for storage-not-low tracking once at class load, by prefixing a fixed name
 * through WorkLogger.tagWithPrefix.
 */
package constraints;

import app.util.WorkLogger;

public abstract class StorageNotLowTag {
    public static final String tag;

    static {
        String tagWithPrefix = WorkLogger.tagWithPrefix("StorageNotLowTracker");
        tag = tagWithPrefix;
    }
}

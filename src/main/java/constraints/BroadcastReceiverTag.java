/*
 * Builds a logging tag for broadcast-receiver constraint tracking once at class load, via
 * WorkLogger.tagWithPrefix.
 */
package constraints;

import app.util.WorkLogger;

public abstract class BroadcastReceiverTag {
    public static final String tag;

    static {
        String tagWithPrefix = WorkLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
        tag = tagWithPrefix;
    }
}

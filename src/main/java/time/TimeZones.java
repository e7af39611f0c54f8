/*
 * Exposes okhttp's shared UTC time zone as one constant.
 */
package time;

import java.util.TimeZone;

/** Alias of okhttp3.internal.Util.UTC. */
public abstract class TimeZones {
    public static final TimeZone TIME_ZONE = okhttp3.internal.Util.UTC;
}

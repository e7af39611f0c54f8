/*
 * Checks once, at class load, whether java.sql.Date can be loaded. Only then does it publish
 * GeoPoint descriptors for Date and Timestamp and the date, timestamp and time adapter factories.
 * Otherwise every one of them stays null and sqlDateAvailable is false, so callers must check that
 * flag first.
 */
package sqltypes;

import adapters.AdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlDateAdapters {

    public static final boolean sqlDateAvailable;
    public static GeoPoint dateType;
    public static GeoPoint timestampType;
    public static AdapterFactory dateFactory;
    public static AdapterFactory timestampFactory;
    public static AdapterFactory timeFactory;

    static {
        boolean available = false;
        try {
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException e) {
            // java.sql is not present on this platform
        }
        sqlDateAvailable = available;
        if (available) {
            dateType = new GeoPoint(0, Date.class);
            timestampType = new GeoPoint(1, Timestamp.class);
            dateFactory = SqlDateFactories.DATE;
            timestampFactory = SqlDateFactories.TIMESTAMP;
            timeFactory = SqlDateFactories.TIME;
        } else {
            dateType = null;
            timestampType = null;
            dateFactory = null;
            timestampFactory = null;
            timeFactory = null;
        }
    }
}

package app.dao;

import java.util.Date;

/** Room type converters of history_entries: the timestamp Date is stored as epoch milliseconds. */
public final class HistoryCache {
    public final int kind;

    public HistoryCache(int kind) {
        this.kind = kind;
    }

    public static Date fromTimestamp(Long value) {
        return value != null ? new Date(value) : null;
    }

    public static Long dateToTimestamp(Date date) {
        return date != null ? date.getTime() : null;
    }
}

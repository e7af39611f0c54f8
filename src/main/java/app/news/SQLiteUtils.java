package app.news;

import androidx.sqlite.SQLiteConnection;

/** Alias of androidx.room.util.SQLiteConnectionUtil (same as DbUtil): getChangeCount = getTotalChangedRows. */
public final class SQLiteUtils extends DbUtil {
    public static int getChangeCount(SQLiteConnection connection) {
        return getTotalChangedRows(connection);
    }
}

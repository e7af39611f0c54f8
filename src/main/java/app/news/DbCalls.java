package app.news;

import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function1;

/** Alias of androidx.room.util.DBUtil (same as DbUtil): execute = performBlocking. */
public final class DbCalls extends DbUtil {
    public static Object execute(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return performBlocking(db, isReadOnly, inTransaction, block);
    }
}

/*
 * Static forwarders over the Room helpers inherited from app.news.DbUtil, plus StringUtil. They
 * cover column lookup on a statement, blocking or suspending database work, and SQL placeholder
 * text.
 */
package z0;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Alias of androidx.room.util (DBUtil, SQLiteStatementUtil, StringUtil), same as app.news.DbUtil. */
public final class i extends app.news.DbUtil {
    /** getColumnIndexOrThrow. */
    public static int h(SQLiteStatement statement, String name) {
        return getColumnIndexOrThrow(statement, name);
    }

    /** performBlocking. */
    public static Object n(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return performBlocking(db, isReadOnly, inTransaction, block);
    }

    /** performSuspending, continuation first. */
    public static Object o(Continuation continuation, RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return performSuspending(db, isReadOnly, inTransaction, block, continuation);
    }

    /** appendPlaceholders. */
    public static void a(StringBuilder builder, int count) {
        // appendPlaceholders writes count question marks joined by commas, so count 3 appends
        // "?,?,?", ready for an IN (...) list.
        StringUtil.appendPlaceholders(builder, count);
    }
}

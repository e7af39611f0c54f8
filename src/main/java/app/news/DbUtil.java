/*
 * Static helpers that hand Room database work and SQLite statement lookups on to
 * androidx.room.util. Before DBUtil runs a block, the block is wrapped so that it receives the
 * connection through C0.a_2.of rather than raw.
 */
package app.news;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Alias of androidx.room.util (DBUtil, SQLiteStatementUtil, SQLiteConnectionUtil). The blocks get the
 * connection as C0.a_2, the alias the app's query lambdas cast it to.
 */
public class DbUtil {
    /** The block, handed the Room connection wrapped as C0.a_2. */
    public static Function1<SQLiteConnection, Object> aliasBlock(Function1 block) {
        // A new wrapper is made on each invocation, and the block's return value becomes the
        // result of the database call.
        return connection -> block.invoke(C0.a_2.of(connection));
    }

    public static Object performBlocking(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        // Runs the block on the calling thread and returns its result, with isReadOnly and
        // inTransaction passed through unchanged.
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, aliasBlock(block));
    }

    public static Object performSuspending(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block, Continuation continuation) {
        // As a Kotlin suspend function called from Java, this returns either the block's result or
        // the coroutine-suspended marker, and resumes through continuation.
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, aliasBlock(block), continuation);
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int getColumnIndexOrThrow(sql.SqlStatement statement, String name) {
        // The statement must really be a SQLiteStatement at runtime, otherwise the cast throws
        // ClassCastException.
        return SQLiteStatementUtil.getColumnIndexOrThrow((SQLiteStatement) statement, name);
    }

    public static int getTotalChangedRows(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    /**
     * Gives the same result as getTotalChangedRows.
     */
    public static int countChangedRows(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}

/*
 * Defines a closeable database handle that offers state checks, direct and compiled SQL execution,
 * transaction control and queries returning Android Cursors.
 */
package db.sqlite;

import statement.CompiledStatement;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {

    boolean inTransaction();
    boolean isReadOnly();
    boolean isOpen();

    void execBind(Object[] bindArgs);
    void execSql(String sql);
    CompiledStatement compileStatement(String sql);

    void beginTransaction();
    void endTransaction();
    void setTransactionSuccessful();
    void endTransactionSafely();
    void yieldIfContended();

    /**
     * queryWith receives an SqlQuery, which can bind its own arguments, while queryRaw receives
     * plain SQL text.
     */
    Cursor queryWith(SqlQuery query);
    Cursor queryRaw(String query);
    int updateRows(ContentValues contentValues, Object[] objects);

}

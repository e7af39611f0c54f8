/*
 * Wraps the androidx framework SQLite open helper so callers see this package's SupportHelper,
 * SupportDatabase and CompiledStatement types. Each getWritableDatabase call wraps the real
 * database in a new Database. That Database wraps each compiled statement in a Statement, and its
 * queryWith turns an SqlQuery into a SupportSQLiteQuery that binds through a Binder. All state
 * lives in the wrapped androidx objects; the wrappers hold only a reference and forward calls. The
 * two operations execBind and updateRows are not forwarded and throw
 * UnsupportedOperationException.
 */
package db.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

/**
 * Alias of androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper, seen through this package's
 * SupportHelper / SupportDatabase / CompiledStatement copies of the androidx.sqlite.db interfaces.
 */
public final class FrameworkSupportHelper implements SupportHelper {
    /**
     * The framework helper that owns the database file and its connection; every method of this
     * class forwards to it.
     */
    public final FrameworkSQLiteOpenHelper real;

    public FrameworkSupportHelper(Context context, String name, OpenCallback callback, boolean useNoBackupDirectory,
                                  boolean allowDataLossOnRecovery) {
        // The callback gets the real helper's create, open and upgrade events, since OpenCallback
        // extends SupportSQLiteOpenHelper.Callback; the other flags pass through unchanged.
        this.real = new FrameworkSQLiteOpenHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }

    @Override
    public String getDatabaseName() {
        return real.getDatabaseName();
    }

    @Override
    public SupportDatabase getWritableDatabase() {
        // A new wrapper is made on each call, so two calls give distinct Database objects over
        // what the real helper returns; the wrapper keeps no state of its own.
        return new Database(real.getWritableDatabase());
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean useWal) {
        real.setWriteAheadLoggingEnabled(useWal);
    }

    @Override
    public void close() {
        real.close();
    }

    /** SupportDatabase over a real SupportSQLiteDatabase. */
    static final class Database implements SupportDatabase {
        /**
         * The wrapped database; all transaction state lives in it, not in this wrapper.
         */
        final SupportSQLiteDatabase real;

        Database(SupportSQLiteDatabase real) {
            this.real = real;
        }

        @Override public boolean inTransaction() { return real.inTransaction(); }
        @Override public boolean isReadOnly() { return real.isReadOnly(); }
        @Override public boolean isOpen() { return real.isOpen(); }

        /** SupportSQLiteDatabase has no SQL-less execSQL(bindArgs); there is nothing to hand this on to. */
        @Override public void execBind(Object[] bindArgs) { throw new UnsupportedOperationException("execSQL needs the SQL text"); }

        @Override public void execSql(String sql) { real.execSQL(sql); }
        @Override public statement.CompiledStatement compileStatement(String sql) { return new Statement(real.compileStatement(sql)); }
        @Override public void beginTransaction() { real.beginTransaction(); }
        @Override public void endTransaction() { real.endTransaction(); }
        @Override public void setTransactionSuccessful() { real.setTransactionSuccessful(); }

        /**
         * Makes the same call as endTransaction; no extra guarding is added here.
         */
        @Override public void endTransactionSafely() { real.endTransaction(); }

        /**
         * Maps to yieldIfContendedSafely, the form the androidx database offers; its boolean
         * result is dropped.
         */
        @Override public void yieldIfContended() { real.yieldIfContendedSafely(); }

        @Override
        public Cursor queryWith(SqlQuery query) {
            // The anonymous query reads the SQL from query each time getSql is called and leaves
            // all binding to query.bindArgs.
            return real.query(new SupportSQLiteQuery() {
                @Override public String getSql() { return query.getSql(); }
                // Reports zero arguments, while the values are still bound because bindTo hands
                // the program on to query.bindArgs.
                @Override public int getArgCount() { return 0; }
                // A fresh Binder over the program is made for each bind, so the SqlQuery binds in
                // this package's StatementBinder argument order.
                @Override public void bindTo(SupportSQLiteProgram statement) { query.bindArgs(new Binder(statement)); }
            });
        }

        @Override public Cursor queryRaw(String query) { return real.query(query); }

        /** SupportSQLiteDatabase.update needs a table and a where clause, which this form lacks. */
        @Override public int updateRows(ContentValues contentValues, Object[] objects) { throw new UnsupportedOperationException("update needs a table and a where clause"); }

        /**
         * The real close is declared to throw the checked IOException, which this close does not
         * allow, so it is rethrown unchecked with the cause kept.
         */
        @Override public void close() {
            try {
                real.close();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }

    /** StatementBinder over a real SupportSQLiteProgram (bindLong takes value, index). */
    static final class Binder implements StatementBinder {
        /**
         * The program being bound, supplied by the androidx query when it calls bindTo.
         */
        final SupportSQLiteProgram real;

        Binder(SupportSQLiteProgram real) {
            this.real = real;
        }

        @Override public void bindNull(int index) { real.bindNull(index); }
        /**
         * StatementBinder puts the value first and the real bindLong puts the index first, so the
         * two are swapped: bindLong(42L, 1) becomes real.bindLong(1, 42L).
         */
        @Override public void bindLong(long value, int index) { real.bindLong(index, value); }
        @Override public void bindDouble(int index, double value) { real.bindDouble(index, value); }
        /**
         * Text is bound through bindString, the androidx name for the same operation.
         */
        @Override public void bindText(int index, String value) { real.bindString(index, value); }
        @Override public void bindBlob(int index, byte[] value) { real.bindBlob(index, value); }
        /**
         * Nothing to release: the program belongs to the query that handed it in.
         */
        @Override public void close() { }
    }

    /** CompiledStatement over a real SupportSQLiteStatement. */
    static final class Statement implements statement.CompiledStatement {
        /**
         * The compiled statement; values bound on it stay until clearBindings or close.
         */
        final SupportSQLiteStatement real;

        Statement(SupportSQLiteStatement real) {
            this.real = real;
        }

        @Override public void execute() { real.execute(); }
        @Override public int executeUpdateDelete() { return real.executeUpdateDelete(); }
        @Override public long executeInsert() { return real.executeInsert(); }
        @Override public long simpleQueryForLong() { return real.simpleQueryForLong(); }
        @Override public String simpleQueryForString() { return real.simpleQueryForString(); }
        @Override public void bindNull(int index) { real.bindNull(index); }
        /**
         * Unlike Binder, CompiledStatement already takes the index first, so no swap is needed.
         */
        @Override public void bindLong(int index, long value) { real.bindLong(index, value); }
        @Override public void bindDouble(int index, double value) { real.bindDouble(index, value); }
        @Override public void bindString(int index, String value) { real.bindString(index, value); }
        @Override public void bindBlob(int index, byte[] value) { real.bindBlob(index, value); }
        @Override public void clearBindings() { real.clearBindings(); }
        /**
         * Unlike Database.close, this keeps the checked IOException in its signature.
         */
        @Override public void close() throws java.io.IOException { real.close(); }
    }
}

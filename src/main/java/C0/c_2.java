package C0;

import androidx.sqlite.SQLiteStatement;

/** Alias of androidx.sqlite.SQLiteStatement: wraps a real statement and adds the obfuscated member names. */
public final class c_2 implements SQLiteStatement, sql.SqlStatement, sqlite.ResultStatement, app.sql.SqlStatement {
    public final SQLiteStatement real;

    public c_2(SQLiteStatement real) {
        this.real = real;
    }

    /** The statement itself when it already is an alias, else a wrapper around it. */
    public static c_2 of(SQLiteStatement statement) {
        return statement instanceof c_2 ? (c_2) statement : new c_2(statement);
    }

    public void E(int index, String value) { real.bindText(index, value); }

    public boolean T() { return real.step(); }

    public String l(int index) { return real.getText(index); }

    /** Value first, index second: the real bindLong takes (index, value). */
    public void d(long value, int index) { real.bindLong(index, value); }

    /** Value first, index second: the real bindLong takes (index, value). */
    @Override
    public void bindLong(long value, int index) { real.bindLong(index, value); }

    @Override public void bindBlob(int index, byte[] value) { real.bindBlob(index, value); }
    @Override public void bindDouble(int index, double value) { real.bindDouble(index, value); }
    @Override public void bindLong(int index, long value) { real.bindLong(index, value); }
    @Override public void bindText(int index, String value) { real.bindText(index, value); }
    @Override public void bindNull(int index) { real.bindNull(index); }
    @Override public byte[] getBlob(int index) { return real.getBlob(index); }
    @Override public double getDouble(int index) { return real.getDouble(index); }
    @Override public long getLong(int index) { return real.getLong(index); }
    @Override public String getText(int index) { return real.getText(index); }
    @Override public boolean isNull(int index) { return real.isNull(index); }
    @Override public int getColumnCount() { return real.getColumnCount(); }
    @Override public String getColumnName(int index) { return real.getColumnName(index); }
    @Override public int getColumnType(int index) { return real.getColumnType(index); }
    @Override public boolean step() { return real.step(); }
    @Override public void reset() { real.reset(); }
    @Override public void clearBindings() { real.clearBindings(); }
    @Override public void close() { real.close(); }
}

package C0;

import androidx.sqlite.SQLiteConnection;

/** Alias of androidx.sqlite.SQLiteConnection: wraps a real connection so its statements carry the alias names (C0.c_2). */
public final class a_2 implements SQLiteConnection, sql.ResultEvent, sqlite.ResultEvent, app.sql.SqlConnection {
    public final SQLiteConnection real;

    public a_2(SQLiteConnection real) {
        this.real = real;
    }

    /** The connection itself when it already is an alias, else a wrapper around it. */
    public static a_2 of(SQLiteConnection connection) {
        return connection instanceof a_2 ? (a_2) connection : new a_2(connection);
    }

    /** prepare. */
    public c_2 d0(String sql) { return prepare(sql); }

    @Override
    public c_2 prepare(String sql) { return c_2.of(real.prepare(sql)); }

    @Override
    public void close() { real.close(); }
}

package app.sql;

/** Alias of androidx.sqlite.SQLiteStatement (same as sql.SqlStatement). */
public interface SqlStatement extends sql.SqlStatement {}

package app.sql;

/** Alias of androidx.sqlite.SQLiteConnection (same as sql.ResultEvent). */
public interface SqlConnection extends sql.ResultEvent {}

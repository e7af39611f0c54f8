package sqlite;

/** Alias of androidx.sqlite.SQLiteConnection (same as sql.ResultEvent). */
public interface ResultEvent extends sql.ResultEvent {}

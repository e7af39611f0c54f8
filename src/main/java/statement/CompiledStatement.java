package statement;

/** Alias of androidx.sqlite.db.SupportSQLiteStatement. */
public interface CompiledStatement extends androidx.sqlite.db.SupportSQLiteStatement {}

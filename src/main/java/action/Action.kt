package action

/** Alias of the Room query block type `(SQLiteConnection) -> R` that WikiUtils.createTableQuery runs per change. */
typealias Action = (androidx.sqlite.SQLiteConnection) -> Any?

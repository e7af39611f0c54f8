package t0

/** Alias of androidx.room.Transactor.SQLiteTransactionType. */
typealias A_2 = androidx.room.Transactor.SQLiteTransactionType

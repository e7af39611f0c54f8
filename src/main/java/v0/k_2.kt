package v0

/** Alias of androidx.room.TransactionScope (the receiver of a Room transaction block). */
typealias k_2 = androidx.room.TransactionScope<Any?>

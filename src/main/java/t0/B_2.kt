package t0

/** Alias of androidx.room.Transactor. */
typealias B_2 = androidx.room.Transactor

package data

/** Alias of androidx.room.RoomDatabase. */
typealias ListRepository = androidx.room.RoomDatabase

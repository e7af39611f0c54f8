package app.db

/** Alias of androidx.room.RoomDatabase. */
typealias ListRepository = androidx.room.RoomDatabase

package database;

import androidx.room.RoomDatabase;

/** Alias of androidx.room.RoomDatabase; AppDatabase extends it. */
public abstract class ListRepository extends RoomDatabase {
}

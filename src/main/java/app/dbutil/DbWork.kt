package app.dbutil

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/** Alias of androidx.room.util performBlocking / performSuspending; the block gets the connection as C0.a_2. */
suspend fun <R> performDbWork(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> R,
): R = androidx.room.util.performSuspending(db, isReadOnly, inTransaction) { block(C0.a_2.of(it)) }

suspend fun <R> performSuspending(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> R,
): R = performDbWork(db, isReadOnly, inTransaction, block)

fun <R> performBlocking(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> R,
): R = androidx.room.util.performBlocking(db, isReadOnly, inTransaction) { block(C0.a_2.of(it)) }

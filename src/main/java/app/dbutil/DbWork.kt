/*
 * Runs a block on a Room connection either suspending or blocking, with both paths handed to
 * app.news.DbUtil. performDbWork gives DbUtil its own continuation, so the call either returns the
 * result at once or suspends and resumes the caller later.
 */
package app.dbutil

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Alias of androidx.room.util performBlocking / performSuspending (through app.news.DbUtil, so the
 * block gets the connection as C0.a_2).
 */
@Suppress("UNCHECKED_CAST")
suspend fun <R> performDbWork(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> R,
): R = suspendCoroutineUninterceptedOrReturn { continuation ->
    app.news.DbUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation)
}

suspend fun <R> performSuspending(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> R,
): R = performDbWork(db, isReadOnly, inTransaction, block)

/**
 * The result comes back untyped and is cast to R unchecked, so a wrong R only fails where the
 * caller uses the value.
 */
@Suppress("UNCHECKED_CAST")
fun <R> performBlocking(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> R,
): R = app.news.DbUtil.performBlocking(db, isReadOnly, inTransaction, block) as R

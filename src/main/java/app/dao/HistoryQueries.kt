package app.dao

import androidx.sqlite.SQLiteConnection
import app.db.OfflineDbQuery
import com.veltelix.osrswiki.history.db.HistoryEntry

/** Reads the history entry stored under wikiUrl (OfflineDbQuery kind 5), or null when there is none. */
fun getHistoryEntrySync(connection: SQLiteConnection, wikiUrl: String): HistoryEntry? =
    OfflineDbQuery(5, wikiUrl).j(C0.a_2.of(connection)) as HistoryEntry?

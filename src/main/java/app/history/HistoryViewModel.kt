package app.history

import app.db.AppComponent
import com.veltelix.osrswiki.history.db.HistoryDao

/** The history screen's view model under the name ActionDispatcher2 uses: it is AppViewModel. */
typealias HistoryViewModel = AppViewModel

/** The history_entries DAO, as ActionDispatcher2 reads it from the history view model. */
val AppViewModel.historyDao: HistoryDao
    get() = AppComponent.getDatabase().historyDao()

/** The history_entries DAO under the name WikiTaskCoroutine task 0 reads. */
val AppViewModel.dao: HistoryDao
    get() = historyDao

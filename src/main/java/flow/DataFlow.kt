package flow

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Alias of Room's query flow (FlowUtil.createFlow): runs [block] read-only on [database] each time [invalidations] emits. */
class DataFlow(invalidations: Flow<*>, database: RoomDatabase, block: (androidx.sqlite.SQLiteConnection) -> Any?) :
    Flow<Any?> by invalidations.map({ performSuspending(database, true, false, block) })

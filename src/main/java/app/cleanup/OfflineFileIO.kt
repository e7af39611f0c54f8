package app.cleanup

import android.content.Context
import app.db.AppComponent
import app.dbutil.performBlocking
import app.offline.OfflineObject

/** Writes the offline state of stored objects. */
class OfflineFileIO {
    /** Marks the object as no longer stored offline (offline_objects.status 0). */
    fun markAsOnline(obj: OfflineObject, context: Context) {
        performBlocking(AppComponent.getDatabase(), false, true) { connection ->
            connection.prepare("UPDATE offline_objects SET status = 0 WHERE id = ?").use {
                it.bindLong(1, obj.offlineId)
                it.step()
            }
        }
    }
}

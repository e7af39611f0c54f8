/*
 * Deletes stored offline files that no offline_objects row still names, and reports the bytes
 * freed as "bytesReclaimed". For each save type, the name it keeps is the row's path plus ".1".
 * Any exception turns the run into a failure result.
 */
package com.veltelix.osrswiki.savedpages

import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import app.dbutil.performBlocking
import com.veltelix.osrswiki.database.AppDatabase
import java.io.File

/**
 * The cache cleanup: deletes the stored offline files that no offline_objects row points at any
 * more, and reports the bytes reclaimed ("bytesReclaimed") in the success result.
 */
class CacheCleanupAction(
    private val database: AppDatabase,
    private val cacheConfig: CacheConfig,
    private val logTag: String,
) {
    suspend operator fun invoke(): ListenableWorker.Result = try {
        val kept = HashMap<String, MutableSet<String>>()
        performBlocking(database, true, false) { connection ->
            connection.prepare("SELECT path, saveType FROM offline_objects").use {
                // Column 1 is saveType and column 0 is path, so a row ("abc", "READING_LIST")
                // keeps abc.1.
                while (it.step()) kept.getOrPut(it.getText(1)) { HashSet() }.add(it.getText(0) + ".1")
            }
        }
        var reclaimed = 0L
        for (saveType in listOf("READING_LIST", "FULL_ARCHIVE")) {
            // A save type whose directory is null or not a directory is skipped.
            val dir: File = cacheConfig.dirFor(saveType)?.takeIf { it.isDirectory } ?: continue
            val keep = kept[saveType].orEmpty()
            for (file in dir.listFiles().orEmpty()) {
                if (file.isFile && file.name !in keep) {
                    // The size is read before the delete and counted only if the delete succeeds,
                    // so a 4096-byte file adds 4096.
                    val size = file.length()
                    if (file.delete()) reclaimed += size
                }
            }
        }
        Log.d(logTag, "Cache cleanup reclaimed $reclaimed bytes")
        ListenableWorker.Result.success(workDataOf("bytesReclaimed" to reclaimed))
    } catch (e: Exception) {
        Log.e(logTag, "Cache cleanup failed", e)
        ListenableWorker.Result.failure()
    }
}

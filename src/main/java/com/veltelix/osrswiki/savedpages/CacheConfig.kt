package com.veltelix.osrswiki.savedpages

import android.content.Context
import java.io.File

/**
 * Where the offline copies are stored, by save type: READING_LIST under filesDir/offline_pages_rl,
 * FULL_ARCHIVE under externalFiles/wiki_archive/content. Each stored object is the file "<path>.1".
 */
class CacheConfig private constructor(val readingListDir: File, val archiveDir: File?) {
    /** The directory of a save type, or null for an unknown one. */
    fun dirFor(saveType: String): File? = when (saveType) {
        "READING_LIST" -> readingListDir
        "FULL_ARCHIVE" -> archiveDir
        else -> null
    }

    companion object {
        @Volatile
        private var instance: CacheConfig? = null

        @JvmStatic
        fun getInstance(context: Context): CacheConfig = instance ?: synchronized(this) {
            instance ?: CacheConfig(
                File(context.filesDir, "offline_pages_rl"),
                context.getExternalFilesDir(null)?.let { File(File(it, "wiki_archive"), "content") },
            ).also { instance = it }
        }
    }
}

/*
 * Looks up a cached page row by id on the IO dispatcher, reads the file it points to as UTF-8, and
 * returns a ViewerModel flagged as from cache, or null.
 */
package app.page

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class PageLocalDataSource(private val pageDao: PageDao) {
    suspend fun readLocalCache(requestedFileId: Int): ViewerModel? = withContext(Dispatchers.IO) {
        try {
            val entity = pageDao.getPage(requestedFileId)
            // A missing row or an empty path skips straight to null without touching the
            // filesystem.
            if (entity != null && entity.filePath.isNotEmpty()) {
                val file = File(entity.filePath)
                if (file.exists()) {
                    Log.i(
                        "PageLocalDataSource",
                        "Found pageId: $requestedFileId ('${entity.title}') in local cache."
                    )
                    val content = file.readText(Charsets.UTF_8)
                    return@withContext ViewerModel(
                        isLoading = false,
                        error = null,
                        errorMessage = null,
                        pageId = entity.id,
                        title = entity.title,
                        displayTitle = entity.title,
                        content = content,
                        description = entity.description,
                        revisionId = entity.revisionId,
                        cachedAt = entity.cachedAt,
                        filePath = entity.filePath,
                        isFromCache = true,
                    )
                }
            }
            null
        } catch (e: Exception) {
            Log.e("PageLocalDataSource", "Error reading pageId: $requestedFileId from local cache.", e)
            null
        }
    }
}

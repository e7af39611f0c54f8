package app.cleanup

import android.content.Context
import java.io.File

/**
 * Tells whether an article_meta row is stale for the cache cleanup: its HTML file no longer
 * exists, is not one of the kept files and is not the file of the snapshot being published.
 */
class ArticleMetaStalenessCalculator(private val publication: SnapshotPublication, private val context: Context) {
    fun isStale(localFilePath: String, keptPaths: List<String>): Boolean {
        if (localFilePath == publication.articleFile.absolutePath) return false
        if (localFilePath in keptPaths || File(localFilePath).name in keptPaths) return false
        return !File(localFilePath).exists()
    }
}

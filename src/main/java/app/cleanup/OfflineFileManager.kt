package app.cleanup

import java.io.File

/** The temporary list of the offline files a cache cleanup keeps (one stored path a line). */
object OfflineFileManager {
    @JvmStatic
    fun createTempPagesFile(): File = File.createTempFile("offline_pages", ".txt")

    @JvmStatic
    fun copyOfflineContentToTempFile(file: File, paths: List<String>) {
        file.writeText(paths.joinToString("\n"))
    }
}

package app.page2

import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

/** Files of the pages saved for offline reading: save() fetches a page's HTML into dir, one file per title. */
class PageCacheStore(val dir: File, private val client: OkHttpClient) {
    /** The file that holds the saved HTML of [title]. */
    fun fileFor(title: String): File = File(dir, title.replace(' ', '_').replace('/', '%') + ".html")

    /** Fetches [url] and writes its body as the saved copy of [title]; blocks until written. Throws on a failed request. */
    fun save(url: String, title: String): File {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code} for $url")
            dir.mkdirs()
            val file = fileFor(title)
            file.writeText(response.body?.string().orEmpty())
            return file
        }
    }

    /** The saved HTML of [title], or null if it was not saved. */
    fun load(title: String): String? = fileFor(title).takeIf { it.isFile }?.readText()
}

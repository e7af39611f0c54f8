package app.cleanup

import java.io.File
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** The HTTP side of a saved page's asset crawl: its endpoint fetches each resource once into storeDir. */
class WikiApi(client: OkHttpClient, storeDir: File) {
    val endpoint = WikiEndpoint(client, storeDir)
}

/** Fetches resources into storeDir (one file per URL, named by the URL's SHA-1) and reads them back. */
class WikiEndpoint(private val client: OkHttpClient, private val storeDir: File) {
    private val contentTypes = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** The URLs fetched and stored so far. */
    val fetchedUrls: Set<String> get() = contentTypes.keys

    /** The stored file of url. */
    fun fileFor(url: String): File {
        val digest = MessageDigest.getInstance("SHA-1").digest(url.toByteArray())
        return File(storeDir, digest.joinToString("") { "%02x".format(it) })
    }

    /**
     * Fetches url and stores its body, stamped with timestamp (the file's modification time).
     * False if the request fails or the server answers with an error.
     */
    suspend fun resolveLink(url: String, timestamp: Long): Boolean = withContext(Dispatchers.IO) {
        try {
            client.newCall(Request.Builder().url(app.offline.loader.BaseUrls.of(url)).build()).execute().use { response ->
                if (!response.isSuccessful) return@withContext false
                val body = response.body ?: return@withContext false
                storeDir.mkdirs()
                val file = fileFor(url)
                file.writeBytes(body.bytes())
                file.setLastModified(timestamp)
                contentTypes[url] = response.header("Content-Type").orEmpty()
                true
            }
        } catch (e: IOException) {
            false
        }
    }

    /**
     * The stored body of url: EmptyContent for an empty body, TextContent for a text resource
     * (text, CSS, script, JSON, SVG), null for a binary one or one not fetched.
     */
    fun findPage(url: String): ActionModeCallback? {
        val file = fileFor(url)
        if (!file.exists()) return null
        if (file.length() == 0L) return EmptyContent
        val type = contentTypes[url].orEmpty().lowercase()
        val isText = type.startsWith("text/") || "css" in type || "javascript" in type || "json" in type || "svg" in type
        return if (isText) TextContent(file.readText()) else null
    }
}

/** A resource with an empty body. */
object EmptyContent : ActionModeCallback {
    override fun toString() = "Empty"
}

/** A text resource (its links are followed): PageContent. */
typealias TextContent = PageContent

/** The outcome of fetching one resource at a crawl depth. */
class LinkResult(val url: String, val depth: Int, val success: Boolean, val content: ActionModeCallback?)

/** An audio source candidate of an <audio> element. */
data class AudioSource(val url: String, val type: String?)

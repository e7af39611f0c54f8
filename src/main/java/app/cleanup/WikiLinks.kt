package app.cleanup

import java.net.URI
import org.jsoup.Jsoup

/** Finds the resources a saved page needs: in its HTML, in its audio elements and inside fetched text resources. */
object WikiLinks {
    private val CSS_URL = Regex("""url\(\s*['"]?([^'")\s]+)['"]?\s*\)""")
    private val CSS_IMPORT = Regex("""@import\s+['"]([^'"]+)['"]""")

    /** The absolute http(s) URLs of the page's images, stylesheets, scripts and media sources. */
    fun extractLinks(html: String, baseUrl: String): List<String> {
        val doc = Jsoup.parse(html, baseUrl)
        val links = LinkedHashSet<String>()
        for (el in doc.select("img[src], script[src], source[src], video[src]")) links.add(el.absUrl("src"))
        for (el in doc.select("link[rel=stylesheet][href]")) links.add(el.absUrl("href"))
        return links.filter { it.startsWith("http://") || it.startsWith("https://") }
    }

    /** An audio source for src (made absolute against baseUrl), or null when src is blank or unusable. */
    fun toAudioSource(src: String, type: String, baseUrl: String): AudioSource? {
        if (src.isBlank()) return null
        val url = resolve(baseUrl, src) ?: return null
        return AudioSource(url, type.ifBlank { null })
    }

    /** The url(...) and @import targets inside a fetched text resource, made absolute against its URL. */
    fun extractResourceLinks(text: String, resourceUrl: String): List<String> {
        val links = LinkedHashSet<String>()
        for (m in CSS_URL.findAll(text)) resolve(resourceUrl, m.groupValues[1])?.let { links.add(it) }
        for (m in CSS_IMPORT.findAll(text)) resolve(resourceUrl, m.groupValues[1])?.let { links.add(it) }
        return links.toList()
    }

    private fun resolve(base: String, ref: String): String? {
        if (ref.startsWith("data:")) return null
        val url = runCatching { URI(base).resolve(ref.trim()).toString() }.getOrNull() ?: return null
        return url.takeIf { it.startsWith("http://") || it.startsWith("https://") }
    }
}

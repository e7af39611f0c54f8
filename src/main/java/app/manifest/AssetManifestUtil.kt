package app.manifest

import org.jsoup.Jsoup

/** Asset URLs (stylesheets, scripts, images) that an article's HTML loads, made absolute against its base URL. */
object AssetManifestUtil {
    /** Every stylesheet, script and image URL, in document order. */
    @JvmStatic
    fun requiredAssetUrls(content: String, baseUrl: String): List<String> =
        assetUrls(content, baseUrl, "link[rel=stylesheet][href], script[src], img[src]")

    /** The render-blocking URLs (stylesheets and scripts), plus images when [includeImages] is set. */
    @JvmStatic
    fun priorityAssetUrls(content: String, baseUrl: String, includeImages: Boolean): List<String> =
        assetUrls(content, baseUrl, if (includeImages) "link[rel=stylesheet][href], script[src], img[src]" else "link[rel=stylesheet][href], script[src]")

    private fun assetUrls(content: String, baseUrl: String, query: String): List<String> =
        Jsoup.parse(content, baseUrl).select(query)
            .map { it.absUrl(if (it.tagName() == "link") "href" else "src") }
            .filter { it.isNotEmpty() }
}

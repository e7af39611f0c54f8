package app.page2

/**
 * Cache of the processed article HTML: cache() builds the page document of an article body and
 * keeps it under the title and the canonical title; resolveAsset() gives the URL of an app asset.
 */
class ArticleCache {
    private val entries = object : LinkedHashMap<String, String>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, String>?) = size > MAX_ENTRIES
    }

    /**
     * Builds the document of [fullHtml] (the article body) titled [title], keeps it and returns
     * it. [theme] and [settingEnabled] are the display state the page is rendered in; the
     * document itself does not depend on them.
     */
    @Synchronized
    fun cache(title: String, fullHtml: String, theme: Any?, settingEnabled: Boolean, canonicalKey: String? = null): String {
        val html = PageContentLoader.buildHtml(title, fullHtml)
        entries[title] = html
        if (canonicalKey != null) entries[canonicalKey] = html
        return html
    }

    /** The document kept for a title or canonical title, or null. */
    @Synchronized
    fun get(title: String): String? = entries[title]

    /** The URL under which the WebView asset loader serves [assetPath]. */
    fun resolveAsset(assetPath: String): String = ASSET_BASE + assetPath

    companion object {
        const val ASSET_BASE = "https://appassets.androidplatform.net/assets/"
        const val MAX_ENTRIES = 20
    }
}

package app.page2

import theme.Theme as ArticleTheme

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
     * document links the theme's stylesheet and tags its body with the theme's class.
     */
    @Synchronized
    fun cache(title: String, fullHtml: String, theme: Any?, settingEnabled: Boolean, canonicalKey: String? = null): String {
        val themeKey = (theme as? ArticleTheme)?.key
        val head = StringBuilder()
        if (themeKey != null) head.append(StylesheetTags.stylesheetLink("$themeKey.css")).append('\n')
        // The wiki modules whose CSS markers the body names: their stylesheets load deferred, their scripts after their dependencies.
        @Suppress("UNCHECKED_CAST")
        val modules = (ModuleRegistry.modulesByName as Map<String, ModuleConfig>).filterValues { config -> config.cssMarkers.any { fullHtml.contains(it as String) } }
        modules.keys.forEach { head.append(app.db.LambdaDispatcher(21).invoke("$it.css")).append('\n') }
        val injector = AssetScriptInjector(emptyList<String>(), 0)
        (modules.values.flatMap { it.dependencies as List<*> }.distinct() + modules.keys).forEach { head.append(injector.j("$it.js")).append('\n') }
        // GE price charts: the chart bundle, then the chart script with the cached price series of the charts' items.
        val chartItems = app.offline.loader.ResponseCache.chartItemIds(fullHtml)
        if (chartItems.isNotEmpty()) listOf("chart.umd.min.js", "ge_charts_init.js").forEach { head.append(AssetScriptInjector(chartItems, 0).j(it)).append('\n') }
        // Map placeholders: once loaded, the page passes each one back to the article's native map handler (PageLoader).
        if (fullHtml.contains("mw-kartographer-map")) head.append("<script>window.addEventListener('load',function(){${PageLoader.PLACEHOLDER_SCRIPT}});</script>\n")
        var html = PageContentLoader.buildHtml(title, fullHtml).replace("</head>", "$head</head>")
        // The body tag carries the theme's class.
        val bodyTag = T3.j("<body([^>]*)>").b(html)
        if (themeKey != null && bodyTag != null) {
            html = html.substring(0, bodyTag.a.start()) + ClassAttributeRewriter(themeKey, true).j(bodyTag) + html.substring(bodyTag.a.end())
        }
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

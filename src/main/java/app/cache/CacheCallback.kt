package app.cache

/** Predicate over asset URLs for the warm queue: true when the URL is already in the warmed-asset cache (kind 25). */
class CacheCallback(val kind: Int) : K3.l_2 {
    override fun j(value: Any?): Any = WarmedAssets.contains(value as String)
}

/** URLs whose asset bodies were fetched already in this process. */
object WarmedAssets {
    private val urls = java.util.Collections.synchronizedSet(HashSet<String>())

    fun contains(url: String): Boolean = url in urls

    fun add(url: String) {
        urls.add(url)
    }
}

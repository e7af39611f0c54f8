package app.search

import com.veltelix.osrswiki.network.SearchResult
import com.veltelix.osrswiki.network.model.GeneratedSearchContinuation

/** The online search's query helpers: the prefix term, the full-text query and the merge of both result lists. */
object SearchUtils {
    /** The term as typed, trimmed, with runs of whitespace made one space. */
    @JvmStatic
    fun normalizeTerm(term: String): String = term.trim().replace(Regex("\\s+"), " ")

    /** The full-text query: each word of three or more characters becomes a prefix match ("rune" → "rune*"). */
    @JvmStatic
    fun buildQuery(term: String): String =
        normalizeTerm(term).split(" ").joinToString(" ") { if (it.length >= 3) "$it*" else it }

    /**
     * Prefix hits, then full-text hits, each page once (by page id); a page whose title is the term
     * itself comes first.
     */
    @JvmStatic
    fun mergeResults(term: String, prefixPages: List<Any?>, fullTextPages: List<Any?>): List<SearchResult> {
        val merged = LinkedHashMap<Int, SearchResult>()
        for (page in prefixPages + fullTextPages) {
            if (page is SearchResult && !merged.containsKey(page.pageid)) merged[page.pageid] = page
        }
        val normalized = normalizeTerm(term)
        return merged.values.sortedBy { if (it.title.equals(normalized, ignoreCase = true)) 0 else 1 }
    }
}

/** The page id of a result (the JSON field pageid). */
val SearchResult.pageId: Int get() = pageid

/** A copy of a result with another snippet or offline flag (the data class's copy). */
fun SearchResult.copy(snippet: String? = this.snippet, isOfflineAvailable: Boolean = this.isOfflineAvailable): SearchResult =
    SearchResult.`copy$default`(this, null, null, snippet, null, null, null, isOfflineAvailable, 16 or 32 or 128 or 256 or 512)

/** The offset of the next full-text page (the JSON field gsroffset). */
val GeneratedSearchContinuation.offset: Int? get() = gsroffset

/*
 * Runs the two searches behind one results page through the source's API: a full-text search with
 * the non-null payload at the given offset and limit, and a prefix search on the normalized term,
 * taken only at offset 0.
 */
package app.search

internal class SearchFetchCoroutine(
    private val offset: Int,
    private val limit: Int,
    private val source: SearchPagingSource,
    private val payload: String?
) {
    suspend fun fetchWithThumbnails() =
        source.searchApi.search(payload!!, limit, offset, 240)

    // Prefix matches are only fetched for the first page; any failure yields an empty list.
    suspend fun fetchPrefix(): List<Any?> =
        if (offset == 0) {
            try {
                val normalizedTerm = SearchUtils.normalizeTerm(source.searchTerm)
                // The prefix page never exceeds 10 entries; for example, limit 20 gives 10 and
                // limit 5 gives 5.
                val prefixLimit = minOf(limit, 10)
                val response = source.searchApi.prefixSearch(normalizedTerm, prefixLimit, 240)
                response.query?.pages ?: emptyList()
            } catch (e: Throwable) {
                emptyList()
            }
        } else {
            emptyList()
        }
}

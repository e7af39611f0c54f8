package app.search

/** Builds the query text sent to the wiki's opensearch (prefix) endpoint. */
object SearchQueryBuilder {
    /** The term as typed, trimmed, with runs of whitespace made one space (a prefix search takes no wildcards). */
    @JvmStatic
    fun build(term: String): String = SearchUtils.normalizeTerm(term)
}

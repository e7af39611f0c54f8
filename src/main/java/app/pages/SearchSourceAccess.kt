package app.pages

import app.offline.loader.MediaWikiApi
import app.search.SearchPagingSource

/** The names SyncAndPreviewTask's search variant reads on a SearchPagingSource and its API. */
internal val SearchPagingSource.api: MediaWikiApi get() = searchApi

internal val SearchPagingSource.query: String get() = searchTerm

/** The opensearch (prefix) titles for query, at most limit of them. */
internal suspend fun MediaWikiApi.search(query: String, limit: Int): okhttp3.ResponseBody = openSearch(query, limit)

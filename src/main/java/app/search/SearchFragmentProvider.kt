/*
 * Builds one value for a search results fragment, chosen by kind. Kind 0 gives the view-model
 * factory, using the hosting activity's search config or the default when the host is not a
 * SearchActivity. Kind 1 gives a set of prewarm requests, and other kinds post a search runnable.
 */
package app.search

import app.prewarm.ArticlePrewarmRequest
import com.veltelix.osrswiki.OSRSWikiApp
import com.veltelix.osrswiki.search.SearchActivity
import com.veltelix.osrswiki.search.SearchResultsFragment

class SearchFragmentProvider(
    private val fragment: SearchResultsFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val app = fragment.requireActivity().application as OSRSWikiApp
                return SearchViewModelFactory(
                    app,
                    app.isOnlineFlow,
                    (fragment.requireActivity() as? SearchActivity)?.searchConfig() ?: SearchConfig.DEFAULT
                )
            }
            1 -> {
                // A null prewarm target or any exception while building the request results in an
                // empty set.
                val request: ArticlePrewarmRequest? = runCatching {
                    fragment.prewarmTarget()?.let { pageTitle ->
                        ArticlePrewarmRequest(T3.s_2.d0(pageTitle.title), pageTitle.seedUrl)
                    }
                }.getOrNull()
                return if (request != null) setOf(request) else emptySet<ArticlePrewarmRequest>()
            }
            else -> {
                // If the fragment has no view, nothing is posted, but Unit is still returned.
                fragment.view?.post(SearchRunnable(fragment, 0))
                return Unit
            }
        }
    }
}

package com.veltelix.osrswiki.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.search.OnlineSearchAdapter
import app.search.SearchFragmentProvider
import app.search.SearchResultItem
import app.search.SearchResultsCollector
import app.search.SearchViewModel
import app.search.offline.OfflineSearchAdapter
import kotlinx.coroutines.launch

/**
 * The search screen's results child: the wiki's results for the query while online (paged), the
 * saved articles matching it while offline, or a "no results" line.
 */
class SearchResultsFragment : Fragment() {
    lateinit var binding: Z0.i
    lateinit var onlineSearchAdapter: OnlineSearchAdapter
    lateinit var offlineSearchAdapter: OfflineSearchAdapter

    val viewModel: SearchViewModel by viewModels { SearchFragmentProvider(this, 0)() as ViewModelProvider.Factory }

    /** The page a tap would open next, for prewarming: title is the first row's page id, seedUrl its title. */
    class PrewarmTarget(val title: String, val seedUrl: String)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Z0.i.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onlineSearchAdapter = OnlineSearchAdapter(this)
        offlineSearchAdapter = OfflineSearchAdapter(this)
        binding.a.layoutManager = LinearLayoutManager(requireContext())
        binding.a.adapter = onlineSearchAdapter
        app.prefetch.ViewportTracker.attach(binding.a, app.history.ListCallback(7, this), app.prefetch.ViewportTracker.schedulePrewarm())
        // The load states show the error line, or the empty line with its text (ActionDispatcher2 kind 18).
        onlineSearchAdapter.addLoadStateListener(app.history.ActionDispatcher2(18, this))
        // A search opened with a query runs at once.
        viewModel.searchConfig.current?.let { performSearch(it) }
        viewLifecycleOwner.lifecycleScope.launch { SearchResultsCollector(this@SearchResultsFragment, 3)(this) }
    }

    /** Shows the list when the attached adapter has rows, else the empty line once a query was searched. */
    fun updateResultsVisibility() {
        val adapter = binding.a.adapter
        val hasResults = (adapter?.itemCount ?: 0) > 0
        val loading = adapter === onlineSearchAdapter && onlineSearchAdapter.isLoading
        val query = viewModel.queryState.value?.trim()
        binding.a.visibility = if (hasResults) View.VISIBLE else View.GONE
        binding.b.visibility = if (!hasResults && !loading && !query.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /** Sets the query; the view model searches it (after its debounce). */
    fun performSearch(query: String?) {
        if (!query.isNullOrBlank()) {
            viewModel.searchState.hasSearched = true
        }
        viewModel.queryState.value = query
    }

    /** The results came in: the list shows them. */
    fun onResultsAvailable() = updateResultsVisibility()

    /** The query the shown results are for, under the screen's title. */
    fun updateHeader(query: String?) {
        (activity as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar?.subtitle = query
    }

    /** The search box's text changed. */
    fun search(text: String) = performSearch(text.trim())

    fun prewarmTarget(): PrewarmTarget? {
        val adapter = binding.a.adapter
        val item: SearchResultItem? = when {
            adapter === onlineSearchAdapter && onlineSearchAdapter.itemCount > 0 -> onlineSearchAdapter.getItem(0)
            adapter === offlineSearchAdapter && offlineSearchAdapter.itemCount > 0 -> offlineSearchAdapter.currentList[0]
            else -> null
        }
        return item?.let { PrewarmTarget(it.pageId, it.apiPath) }
    }
}

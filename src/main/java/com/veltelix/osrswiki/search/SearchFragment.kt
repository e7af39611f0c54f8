/*
 * Hosts two child fragments, recent searches and search results, and switches between them from
 * the text in the host SearchActivity's search field. Non-empty text shows the results. Empty text
 * shows the results only when the activity's SearchConfig auto-triggers a search, and shows the
 * recent list otherwise. The fragment also handles the keyboard, which the recent-search child
 * calls through hideKeyboard, and adds a Back handler. onViewCreated must run first, because it
 * sets the field and child references that every other method uses.
 */
package com.veltelix.osrswiki.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.veltelix.osrswiki.R

class SearchFragment : Fragment() {

    private lateinit var searchEditText: TextInputEditText
    private var recentSearchesFragment: RecentSearchesFragment? = null
    @JvmField
    var searchResultsFragment: SearchResultsFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root must be a FrameLayout, because the cast on return throws otherwise. The two
        // checks below fail at once, naming the resource, if either container is missing from the
        // layout.
        val view = inflater.inflate(R.layout.fragment_search, container, false)
        
        // Check for the required child views before returning the root
        ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.recent_searches_fragment_container)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.recent_searches_fragment_container)}")
        ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.search_results_fragment_container)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.search_results_fragment_container)}")
            
        return view as FrameLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This cast needs a SearchActivity host, while the config lookups below fall back to
        // SearchConfig.DEFAULT.
        searchEditText = (requireActivity() as SearchActivity).binding.searchEditText
        // The two children come from fragment_search's containers.
        recentSearchesFragment = childFragmentManager.findFragmentById(R.id.recent_searches_fragment_container) as? RecentSearchesFragment
        searchResultsFragment = childFragmentManager.findFragmentById(R.id.search_results_fragment_container) as? SearchResultsFragment
        // Sets the visible child for whatever text the field already holds, since the listener
        // below reacts only to later changes.
        showSearchResults(shouldShowSearchResults(searchEditText.text?.toString().orEmpty()))
        searchEditText.doAfterTextChanged { text ->
            showSearchResults(shouldShowSearchResults(text?.toString().orEmpty()))
        }
        // The results child searches each change of the text (app.screens.SearchTextWatcher kind 4).
        searchEditText.addTextChangedListener(app.screens.SearchTextWatcher(4, this))
        searchEditText.setOnEditorActionListener(SearchEditorActionListener(this))
        
        // Handle back press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                hideKeyboard()
                val activity = requireActivity()
                if (activity.supportFragmentManager.backStackEntryCount > 0) {
                    activity.supportFragmentManager.popBackStack()
                } else {
                    // Nothing to pop: Back leaves the search screen.
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        })

        // Only show keyboard if search was not auto-triggered
        val searchConfig = (activity as? SearchActivity)?.getSearchConfig() ?: SearchConfig.DEFAULT
        if (!searchConfig.shouldAutoTriggerSearch) {
            // Show keyboard for new clean searches
            searchEditText.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT is only a request. The field is focused first so that the IME attaches
            // to it.
            imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT)
        }

        // Listen for layout changes of the fragment's view
        this.view?.viewTreeObserver?.addOnGlobalLayoutListener(SearchLayoutListener(this))
    }


    /**
     * Example: "abc" gives true whatever the config. "" gives the config's
     * shouldAutoTriggerSearch, so an empty field still shows the results for an auto-triggered
     * search.
     */
    private fun shouldShowSearchResults(query: String): Boolean {
        if (query.length <= 0) {
            val searchConfig = (activity as? SearchActivity)?.getSearchConfig() ?: SearchConfig.DEFAULT
            return searchConfig.shouldAutoTriggerSearch
        }
        return true
    }

    private fun showSearchResults(showResults: Boolean) {
        val recentFragment = recentSearchesFragment
        val resultsFragment = searchResultsFragment
        
        // Does nothing unless both children were found in onViewCreated, for example when a
        // container holds another fragment type.
        if (recentFragment != null && resultsFragment != null) {
            val fragmentManager = this@SearchFragment.childFragmentManager
            val transaction = fragmentManager.beginTransaction()
            
            if (showResults) {
                transaction.show(resultsFragment).hide(recentFragment)
            } else {
                transaction.show(recentFragment).hide(resultsFragment)
            }
            
            // Runs on every text change. commit() schedules the transaction, so the switch takes
            // effect on the fragment manager's next pass.
            transaction.commit()
        }
    }

    /** Runs the search for the text now in the search field (a recent search was picked): shows the results and hides the keyboard. */
    fun submitSearch() {
        // An empty query is still passed to search(), and the config decides only which child is
        // shown.
        val query = searchEditText.text?.toString().orEmpty()
        showSearchResults(shouldShowSearchResults(query))
        searchResultsFragment?.search(query)
        hideKeyboard()
    }

    fun hideKeyboard() {
        val view = searchEditText
        view.clearFocus()
        // Hide the IME through the insets controller, then through the InputMethodManager
        ViewCompat.getWindowInsetsController(view)?.hide(WindowInsetsCompat.Type.ime())
        view.windowToken?.let {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(it, 0)
        }
    }

    companion object {
        /** The watcher's way in (app.screens.SearchTextWatcher kind 4). */
        @JvmStatic
        fun showSearchResults(fragment: SearchFragment, showResults: Boolean) = fragment.showSearchResults(showResults)

        /** Whether the results, not the recent searches, answer [query] (the watcher's name for it). */
        @JvmStatic
        fun shouldShowRecentSearches(fragment: SearchFragment, query: String) = fragment.shouldShowSearchResults(query)
    }
}

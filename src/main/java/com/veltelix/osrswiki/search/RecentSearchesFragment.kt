/*
 * Shows the recent-search list inside a parent fragment and turns a tap on an entry into a new
 * search. The list comes from a SearchViewModel owned by the parent fragment. It is collected
 * while the view lives and passed to a SearchAdapter. Picking an entry hides the parent
 * SearchFragment's keyboard, opens SearchResultsActivity with that query and finishes the current
 * activity.
 */
package com.veltelix.osrswiki.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import databinding.RecentSearchesBinding
import app.fonts.applyContentFont
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.AppLogger

class RecentSearchesFragment : g0.z_2() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding!! uses below are valid only
     * between those two calls.
     */
    private var binding: RecentSearchesBinding? = null
    private var searchFragment: SearchFragment? = null
    /**
     * Owned by the parent fragment, so this instance outlives this child's view and is shared with
     * any sibling that uses the same owner.
     */
    val viewModel: SearchViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { SearchViewModel.Factory }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keep a reference to the parent SearchFragment, if this fragment is hosted by one
        val parent = parentFragment
        // Under any other parent this stays null, and the item click then skips hiding the
        // keyboard.
        if (parent is SearchFragment) {
            searchFragment = parent
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecentSearchesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here rather than in onDestroyView because it follows attachment, not the view.
        searchFragment = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Apply the content font to the footer text
        AppLogger.d("RecentSearchesFragment: Setting up fonts...")
        
        binding!!.footerText.applyContentFont()
        
        AppLogger.d("RecentSearchesFragment: Fonts applied to header elements and empty state")
        
        val adapter = setupRecyclerView()
        setupClickListeners()
        observeRecentSearches(adapter)
    }

    private fun setupRecyclerView(): SearchAdapter {
        val adapter = SearchAdapter { query ->
            searchFragment?.hideKeyboard()
            
            // Navigate to SearchResultsActivity with the clicked query
            val intent = Intent(requireContext(), SearchResultsActivity::class.java).apply {
                putExtra(SearchResultsActivity.EXTRA_SEARCH_QUERY, query)
            }
            startActivity(intent)
            // Finishing the host activity takes it off the back stack, so Back from the results
            // screen does not return to this list.
            requireActivity().finish()
        }
        binding!!.recyclerView.adapter = adapter
        return adapter
    }

    private fun setupClickListeners() {
        // Tapping the header asks first (ActionClickListener kind 5); confirming clears the entire recent-search history.
        binding!!.headerText.setOnClickListener(app.ui.fragment.ActionClickListener(5, this))
    }

    private fun observeRecentSearches(adapter: SearchAdapter) {
        // Runs in the view lifecycle's scope, so collection stops at onDestroyView and never
        // reaches the adapter after the binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.recentSearches.collectLatest { searches ->
                adapter.submitList(searches)
            }
        }
    }

    companion object
}

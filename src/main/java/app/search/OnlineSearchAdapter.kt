package app.search

import android.view.ViewGroup
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltelix.osrswiki.search.SearchResultsFragment

/**
 * The online results list: pages of SearchResultItem presented through paging-common's
 * PagingDataPresenter (paging-runtime's PagingDataAdapter is not served); reading a row near the end
 * asks the presenter for the next page.
 */
class OnlineSearchAdapter(private val fragment: SearchResultsFragment) : RecyclerView.Adapter<SearchResultsHost>() {
    private val presenter = object : PagingDataPresenter<SearchResultItem>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<SearchResultItem>) {
            notifyDataSetChanged()
            fragment.updateResultsVisibility()
        }
    }

    /** Shows the pages of [pagingData]; suspends while they are shown, until the next PagingData comes. */
    suspend fun submitData(pagingData: PagingData<SearchResultItem>) = presenter.collectFrom(pagingData)

    /** Whether the first page of the current results is not shown yet: still loading, or failed. */
    val isLoading: Boolean get() = presenter.loadStateFlow.value?.refresh !is LoadState.NotLoading

    /** Hands each change of the load states (refresh, append...) to [listener]. */
    fun addLoadStateListener(listener: (CombinedLoadStates) -> Any?) = presenter.addLoadStateListener { listener(it) }

    fun getItem(position: Int): SearchResultItem? = presenter[position]

    override fun getItemCount(): Int = presenter.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchResultsHost.create(parent, fragment)

    override fun onBindViewHolder(holder: SearchResultsHost, position: Int) = holder.bind(getItem(position))

    companion object {
        /** Rows are the same result when their ids match, and unchanged when all their fields match. */
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchResultItem>() {
            override fun areItemsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem) = oldItem == newItem
        }
    }
}

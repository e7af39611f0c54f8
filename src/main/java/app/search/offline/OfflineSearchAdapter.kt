package app.search.offline

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.search.OnlineSearchAdapter
import app.search.SearchResultItem
import app.search.SearchResultsHost
import com.veltelix.osrswiki.search.SearchResultsFragment

/** The offline results list: saved articles matching the query by title or full text, as one list. */
class OfflineSearchAdapter(private val fragment: SearchResultsFragment) :
    ListAdapter<SearchResultItem, SearchResultsHost>(OnlineSearchAdapter.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchResultsHost.create(parent, fragment)

    override fun onBindViewHolder(holder: SearchResultsHost, position: Int) = holder.bind(getItem(position))
}

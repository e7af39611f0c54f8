package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.history.ActionClickListener
import com.veltelix.osrswiki.search.SearchResultsFragment

/** One search result row (title and snippet) of the results list; a tap opens the article (ActionClickListener kind 6). */
class SearchResultsHost(itemView: View, @JvmField val fragment: SearchResultsFragment) : RecyclerView.ViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById(android.R.id.text1)
    private val snippetView: TextView = itemView.findViewById(android.R.id.text2)

    fun bind(item: SearchResultItem?) {
        titleView.text = item?.title
        snippetView.text = item?.snippet
        snippetView.visibility = if (item?.snippet.isNullOrBlank()) View.GONE else View.VISIBLE
        itemView.setOnClickListener { if (item != null) ActionClickListener(this, 6, item).onClick(it) }
    }

    companion object {
        fun create(parent: ViewGroup, fragment: SearchResultsFragment) = SearchResultsHost(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false), fragment
        )
    }
}

/*
 * Shows recent searches as rows of the query and its time, formatted as a medium date with a short
 * time in the device locale. ListAdapter diffs each submitted list against the last one through
 * DIFF, and a click on a row passes that row's query to the callback given at construction.
 */
package com.veltelix.osrswiki.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.recentsearch.RecentSearch
import com.veltelix.osrswiki.R
import java.text.DateFormat
import java.util.Date

/** List of recent searches; a tap hands the row's query to [onQueryClicked]. */
class SearchAdapter(private val onQueryClicked: (String) -> Unit) :
    ListAdapter<RecentSearch, SearchAdapter.Holder>(DIFF) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.search_item_title)
        val text: TextView = view.findViewById(R.id.search_item_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_text, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.query
        // Date reads timestamp as epoch milliseconds, so stored timestamps must be in
        // milliseconds; a new formatter is made on every bind.
        holder.text.text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(item.timestamp))
        holder.itemView.setOnClickListener { onQueryClicked(item.query) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<RecentSearch>() {
            // Rows are keyed by query text alone; areContentsTheSame then uses equals to decide
            // whether a matched row is rebound.
            override fun areItemsTheSame(oldItem: RecentSearch, newItem: RecentSearch) = oldItem.query == newItem.query
            override fun areContentsTheSame(oldItem: RecentSearch, newItem: RecentSearch) = oldItem == newItem
        }
    }
}

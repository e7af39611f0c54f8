package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.history.ActionClickListener
import com.bumptech.glide.Glide
import com.veltelix.osrswiki.search.SearchResultsFragment
import databinding.ItemHistoryBinding

/** One search result row (thumbnail, title and snippet) of the results list; a tap opens the article (ActionClickListener kind 6). */
class SearchResultsHost(@JvmField val binding: ItemHistoryBinding, @JvmField val fragment: SearchResultsFragment) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SearchResultItem?) {
        binding.titleText.text = item?.title
        binding.descriptionText.text = item?.snippet
        binding.descriptionText.visibility = if (item?.snippet.isNullOrBlank()) View.GONE else View.VISIBLE
        // A row without a thumbnail hides the image, so a recycled row never keeps the previous one.
        val thumbnail = item?.thumbnailUrl
        if (thumbnail.isNullOrBlank()) {
            Glide.with(itemView).clear(binding.thumbnailImage)
            binding.thumbnailImage.visibility = View.GONE
        } else {
            binding.thumbnailImage.visibility = View.VISIBLE
            Glide.with(itemView).load(thumbnail).into(binding.thumbnailImage)
        }
        itemView.setOnClickListener { if (item != null) ActionClickListener(this, 6, item).onClick(it) }
    }

    companion object {
        fun create(parent: ViewGroup, fragment: SearchResultsFragment) =
            SearchResultsHost(ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent), fragment)
    }
}

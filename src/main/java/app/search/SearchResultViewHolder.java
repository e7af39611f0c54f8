/*
 * Binds one search result row: the title and the snippet each pass through ZoomCalculator's
 * formatters, and the snippet line is hidden when its formatted text is empty.
 */
package app.search;

import android.view.View;

import app.cleanup.ZoomCalculator;

import com.veltelix.osrswiki.search.SearchResultsFragment;

import databinding.ItemHistoryBinding;

import s0.t0_2;

/** One search result row: its title and snippet. */
public final class SearchResultViewHolder extends t0_2 {
    public final ItemHistoryBinding binding;
    public final SearchResultsFragment owner;

    public SearchResultViewHolder(ItemHistoryBinding binding, SearchResultsFragment owner) {
        super(binding.root);
        this.binding = binding;
        this.owner = owner;
    }

    public void bind(SearchResultItem item, String query) {
        binding.titleText.setText(ZoomCalculator.formatTitle(item.title));
        String snippet = ZoomCalculator.formatSnippet(item.snippet);
        binding.descriptionText.setText(snippet);
        // Both branches set the visibility, so a holder bound again after an empty snippet shows
        // its description line once more instead of keeping it hidden.
        binding.descriptionText.setVisibility(snippet.isEmpty() ? View.GONE : View.VISIBLE);
    }
}

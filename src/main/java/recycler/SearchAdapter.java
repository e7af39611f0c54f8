/*
 * Shows saved pages found by a search as list rows, diffed with an ItemDiffCallback. k inflates a
 * row and gathers its title, description, status and icon views into an ItemHistoryViews held by
 * an ItemViewHolder. i fetches the page at the position and fills those views.
 */
package recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.history.ItemDiffCallback;
import app.readinglist.ReadingListPage;

import databinding.ItemHistoryViews;

import downloads.ItemViewHolder;

import s0.J_2;
import s0.t0_2;

/** Rows of the saved-pages search results (saved-page row layout); a tap hands the page to onPageClicked. */
public final class SearchAdapter extends J_2 {
    public final K3.l_2 onPageClicked;

    public SearchAdapter(K3.l_2 onPageClicked) {
        super(new ItemDiffCallback(1));
        this.onPageClicked = onPageClicked;
    }

    @Override
    public final void i(t0_2 holder, int position) {
        ItemHistoryViews views = ((ItemViewHolder) holder).binding;
        // The item is cast to ReadingListPage, so any other item type at this position throws
        // ClassCastException.
        ReadingListPage page = (ReadingListPage) d.f.get(position);
        views.title.setText(page.displayTitle);
        String description = page.description;
        views.description.setText(description);
        // A null, empty or whitespace-only description hides the line, so for "  " the row shows
        // only the title.
        views.description.setVisibility(description == null || description.trim().isEmpty() ? View.GONE : View.VISIBLE);
        views.status.setVisibility(View.GONE);
        // INVISIBLE still reserves the icon's space in the layout, unlike the status view, which
        // GONE removes.
        views.icon.setVisibility(View.INVISIBLE);
        // The listener captures this position's page, and rebinding a recycled row replaces it, so
        // a tap reports the page currently shown.
        views.root.setOnClickListener(v -> onPageClicked.j(page));
    }

    @Override
    public final t0_2 k(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(2131558493, parent, false);
        ItemHistoryViews views = new ItemHistoryViews();
        views.root = (ConstraintLayout) row;
        views.status = (TextView) row.findViewById(2131362096);
        views.description = (TextView) row.findViewById(2131362097);
        views.icon = (ImageView) row.findViewById(2131362098);
        views.title = (TextView) row.findViewById(2131362099);
        return new ItemViewHolder(views);
    }
}

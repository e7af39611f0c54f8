/*
 * Adapter for a list of update items, optionally followed by one "more" entry. Item count and view
 * type both key off onMoreClicked: when it is non-null, position items.size() becomes the more
 * entry; otherwise every position maps to an item. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills an item row's text, builds a single spoken description for
 * it, loads its image and attaches the click listeners.
 */
package news.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.osrswiki.R;
import com.veltelix.osrswiki.news.model.UpdateItem;

import java.util.ArrayList;
import java.util.List;

import accessibility.AccessibilityText;
import app.ui.fragment.ActionClickListener;
import clicks.ItemClickListener;
import app.media.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import style.TextFormatter;

public final class UpdatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_MORE = 1;

    /**
     * Read by index when binding; its size also marks the position of the more entry.
     */
    public final List<UpdateItem> items;
    public final ImageLoader imageLoader;
    public final Function1<String, Unit> onItemClicked;
    /**
     * Null turns the more entry off entirely.
     */
    public final Function0<Unit> onMoreClicked;

    public UpdatesAdapter(List<UpdateItem> items, ImageLoader imageLoader, Function1<String, Unit> onItemClicked,
            Function0<Unit> onMoreClicked) {
        this.items = items;
        this.imageLoader = imageLoader;
        this.onItemClicked = onItemClicked;
        this.onMoreClicked = onMoreClicked;
    }

    @Override
    public final int getItemCount() {
        // Example: 5 items with a more callback give 6 positions, 0 to 5, with 5 as the more
        // entry; without the callback the count is 5.
        return items.size() + (onMoreClicked != null ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        // Checking onMoreClicked first means position items.size() is treated as more only when
        // that entry exists.
        if (onMoreClicked != null && position == items.size()) {
            return TYPE_MORE;
        }
        return TYPE_ITEM;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_MORE) {
            return new MoreViewHolder(inflater.inflate(R.layout.item_more, parent, false));
        }
        // The holder is given this adapter so binding can reach imageLoader through it.
        return new UpdateItemViewHolder(this, inflater.inflate(R.layout.item_updates_update, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UpdateItemViewHolder) {
            // Three slots in fixed order: title, snippet, then the action hint.
            String[] parts = new String[3];
            UpdateItemViewHolder itemHolder = (UpdateItemViewHolder) holder;
            UpdateItem item = items.get(position);
            ImageView imageView = itemHolder.imageView;
            TextView titleText = itemHolder.titleText;
            titleText.setText(TextFormatter.format(item.getTitle()));
            TextView snippetText = itemHolder.snippetText;
            snippetText.setText(item.getSnippet().replace("'", "'"));
            View itemView = itemHolder.itemView;
            // Read back from the views so the description matches the formatted text on screen,
            // not the raw item fields.
            String title = titleText.getText().toString();
            String snippet = snippetText.getText().toString();

            // The whole row is read as one description; the child views are hidden from accessibility.
            parts[0] = AccessibilityText.normalize(title);
            parts[1] = AccessibilityText.normalize(snippet);
            parts[2] = "Opens update article.";
            List<String> nonEmptyParts = new ArrayList<>();
            // Empty parts are dropped before the join, so no double spaces appear; e.g. title "X"
            // with an empty snippet gives "X Opens update article."
            for (String part : parts) {
                if (part.length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            itemView.setContentDescription(String.join(" ", nonEmptyParts));
            itemView.setFocusable(true);
            itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // Children are taken out of accessibility so a screen reader announces only the row's
            // combined description.
            imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            titleText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            snippetText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            itemHolder.adapter.imageLoader.load(imageView, item.getImageUrl());
            // A new listener on each bind replaces the one from the row's previous item, so a
            // recycled row never clicks through to stale data.
            itemView.setOnClickListener(new ItemClickListener(onItemClicked, 2, item));
            return;
        }
        // The more row binds only a click listener built from onMoreClicked.
        if (holder instanceof MoreViewHolder) {
            ((MoreViewHolder) holder).moreText.setOnClickListener(new ActionClickListener(2, onMoreClicked));
        }
    }
}

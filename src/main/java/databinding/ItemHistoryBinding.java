/*
 * Inflates the history row layout and finds its title, description and thumbnail views once, so an
 * adapter can keep the binding and fill the row without further lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltelix.osrswiki.R;

/** View binding of a search result row (the item_history layout: title, description, thumbnail). */
public final class ItemHistoryBinding {
    public final View root;
    public final TextView titleText;
    public final TextView descriptionText;
    public final ImageView thumbnailImage;

    private ItemHistoryBinding(View root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.title_text);
        this.descriptionText = root.findViewById(R.id.description_text);
        this.thumbnailImage = root.findViewById(R.id.thumbnail_image);
    }

    public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false means the row is not attached; parent is used only to create the row's
        // layout parameters, leaving RecyclerView to add the row itself.
        return new ItemHistoryBinding(inflater.inflate(R.layout.item_history, parent, false));
    }
}

/*
 * Holds the views of one history row. The caller passes the views in rather than having them
 * looked up here, so the caller decides how they are found. The fields are final, so a binding
 * stays tied to one row.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of item_history: one history entry row. */
public final class ItemHistoryBinding {
    public final ConstraintLayout root;
    public final TextView descriptionText;
    public final ImageView thumbnailImage;
    public final TextView titleText;

    public ItemHistoryBinding(ConstraintLayout root, TextView descriptionText, ImageView thumbnailImage, TextView titleText) {
        this.root = root;
        this.descriptionText = descriptionText;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
    }
}

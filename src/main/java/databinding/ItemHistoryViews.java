package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the saved-page row layout (2131558493): status, description, icon and title. */
public final class ItemHistoryViews {
    public ConstraintLayout root;
    public TextView status;
    public TextView description;
    public ImageView icon;
    public TextView title;
}

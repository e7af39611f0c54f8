package news.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.osrswiki.R;

/**
 * ViewHolder for the "more" item at the end of the list.
 */
public final class MoreViewHolder extends RecyclerView.ViewHolder {
    public final TextView moreText;

    /**
     * Looks up more_text once, so binding only has to attach a click listener.
     */
    public MoreViewHolder(View view) {
        super(view);
        moreText = view.findViewById(R.id.more_text);
    }
}

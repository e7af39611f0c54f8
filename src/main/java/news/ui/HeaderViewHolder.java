/*
 * Holds a header row. The main header text is styled at construction and not retained, while the
 * secondary text view is kept so binding code can set it.
 */
package news.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.osrswiki.R;

import style.TextStyler;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView secondaryText;

    public HeaderViewHolder(View view) {
        super(view);
        TextView headerText = view.findViewById(2131361880);
        secondaryText = view.findViewById(R.id.txt_secondary);
        TextStyler.styleHeader(headerText);
    }
}

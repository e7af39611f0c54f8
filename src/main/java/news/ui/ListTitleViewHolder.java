/*
 * Holds a titled list row. The title view is styled at construction and kept together with the
 * LinearLayout for the content, so binding code can fill both.
 */
package news.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.osrswiki.R;

import style.TextStyler;

public final class ListTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final LinearLayout contentLayout;

    public ListTitleViewHolder(View view) {
        super(view);
        titleText = view.findViewById(R.id.title_text);
        contentLayout = view.findViewById(R.id.content_layout);
        TextStyler.styleHeader(titleText);
    }
}

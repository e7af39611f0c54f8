/*
 * Holds a section's header and the LinearLayout that receives its rows. The header text is styled
 * once here and not kept, so binding code can only reach the row layout.
 */
package news.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import style.TextStyler;

/**
 * ViewHolder for a section whose rows are placed in a LinearLayout.
 */
public final class ContainerViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout rowLayout;

    public ContainerViewHolder(View view) {
        super(view);
        TextView headerText = view.findViewById(2131362324);
        rowLayout = view.findViewById(2131362325);
        TextStyler.styleHeader(headerText);
    }
}

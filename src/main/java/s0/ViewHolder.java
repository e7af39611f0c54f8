/*
 * Row holder that keeps its item view in a_3 and exposes adapter positions through c and b.
 */
package s0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Alias of androidx.recyclerview.widget.RecyclerView.ViewHolder (a_3 = itemView). */
public class ViewHolder extends RecyclerView.ViewHolder {
    public final View a_3;

    public ViewHolder(View itemView) {
        super(itemView);
        this.a_3 = itemView;
    }

    /** getBindingAdapterPosition. */
    public final int c() {
        // Returns RecyclerView.NO_POSITION (-1) while the holder is unbound or its position awaits
        // a pending update.
        return getBindingAdapterPosition();
    }

    /** getAbsoluteAdapterPosition. */
    public final int b() {
        return getAbsoluteAdapterPosition();
    }
}

package s0;

import android.view.View;

/** Alias of androidx.recyclerview.widget.RecyclerView.ViewHolder (as s0.ViewHolder). */
public class t0_2 extends ViewHolder {
    public t0_2(View itemView) {
        super(itemView);
    }
}

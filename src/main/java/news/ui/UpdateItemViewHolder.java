package news.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.osrswiki.R;

/** ViewHolder of one recent-update card: its image, title and snippet, and the adapter it belongs to. */
public final class UpdateItemViewHolder extends RecyclerView.ViewHolder {
    public final UpdatesAdapter adapter;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView snippetText;

    public UpdateItemViewHolder(UpdatesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.imageView = view.findViewById(R.id.update_image);
        this.titleText = view.findViewById(R.id.update_title);
        this.snippetText = view.findViewById(R.id.update_snippet);
    }
}

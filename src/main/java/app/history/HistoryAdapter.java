package app.history;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemHistoryBinding;
import app.cleanup.ZoomCalculator;
import app.text.HeaderStyle;
import app.ui.FontFamily;
import app.ui.FontWeight;
import app.ui.TextStyler;
import app.viewbinding.ItemHeaderBinding;

import com.veltelix.osrswiki.R;
import com.veltelix.osrswiki.common.models.PageTitle;
import com.veltelix.osrswiki.history.db.HistoryEntry;

import s0.J_2;
import s0.t0_2;

/**
 * Shows history rows of two view types, date headers as type 1 and entries as type 2, diffed by
 * ItemDiffCallback kind 0.
 */
public final class HistoryAdapter extends J_2 {
    public static final HistoryAdapterCompanion Companion = new HistoryAdapterCompanion();
    public final HistoryActions listener;

    public HistoryAdapter(HistoryActions historyActions) {
        super(new ItemDiffCallback(0));
        this.listener = historyActions;
    }

    @Override
    public final int c(int position) {
        HistoryItem item = (HistoryItem) d.f.get(position);
        if (item instanceof DateHeaderItem) {
            return 1;
        }
        if (item instanceof EntryItem) {
            return 2;
        }
        throw new E4.c_2(0);
    }

    @Override
    public final void i(t0_2 holder, int position) {
        HistoryItem item = (HistoryItem) d.f.get(position);
        if (item instanceof DateHeaderItem) {
            ((TextView) ((HeaderViewHolder) holder).binding.textView).setText(((DateHeaderItem) item).dateString);
            HeaderStyle.apply((TextView) ((HeaderViewHolder) holder).binding.textView);
            return;
        }
        if (!(item instanceof EntryItem)) {
            throw new E4.c_2(0);
        }
        HistoryViewHolder historyViewHolder2 = (HistoryViewHolder) holder;
        HistoryEntry historyEntry = ((EntryItem) item).entry;
        ItemHistoryBinding binding = historyViewHolder2.binding;
        HistoryAdapter historyAdapter = historyViewHolder2.adapter;
        TextView titleText = binding.titleText;
        View rootView = binding.root;
        ImageView imageView = binding.thumbnailImage;
        TextView textView = binding.descriptionText;
        new PageTitle(historyEntry.wikiUrl, historyEntry.displayText, historyEntry.pageId, historyEntry.apiPath);
        titleText.setText(ZoomCalculator.formatTitle(historyEntry.displayText));
        TextView titleText2 = binding.titleText;
        TextStyler.apply(TextStyler.DEFAULT, titleText2, FontFamily.ALEGREYA, FontWeight.BOLD);
        // The description row is cleared and hidden (GONE) when the processed snippet fails the v0
        // check, so a recycled row never keeps an earlier entry's text.
        String snippet = T3.l_2.N0(ZoomCalculator.formatSnippet(historyEntry.snippet)).toString();
        if (!(!T3.l_2.v0(snippet))) {
            textView.setText(null);
            textView.setVisibility(8);
        } else {
            textView.setText(snippet);
            textView.setVisibility(0);
        }
        // A thumbnail is loaded only for a non-null URL that passes the v0 check; otherwise the
        // image view is hidden.
        if (historyEntry.thumbnailUrl != null && !T3.l_2.v0(historyEntry.thumbnailUrl)) {
            imageView.setVisibility(0);
            com.bumptech.glide.p_2 glideRequests = com.bumptech.glide.b_2.c(rootView.getContext());
            String url = historyEntry.thumbnailUrl;
            // The request is built for a Drawable from the URL, given a transition, and loaded
            // into the row's image view.
            com.bumptech.glide.m_2 request = new com.bumptech.glide.m_2(glideRequests.b, glideRequests, Drawable.class, glideRequests.c).B(url);
            r1.b_2 transition = new r1.b_2();
            transition.b = new A1.a_2(0, false);
            request.C(transition).z(imageView);
        } else {
            com.bumptech.glide.p_2 glideRequests2 = com.bumptech.glide.b_2.c(rootView.getContext());
            glideRequests2.g(new com.bumptech.glide.n_2(imageView));
            imageView.setVisibility(8);
        }
        // A click routes through ActionClickListener kind 0 to this adapter's listener with the
        // entry.
        rootView.setOnClickListener(new ActionClickListener(historyAdapter, 0, historyEntry));
    }

    @Override
    public final t0_2 k(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            View inflate = layoutInflater.inflate(R.layout.item_header, parent, false);
            if (inflate == null) {
                throw new NullPointerException("rootView");
            }
            TextView textView = (TextView) inflate;
            return new HeaderViewHolder(new ItemHeaderBinding(textView, 2, textView));
        }
        if (viewType == 2) {
            View inflate2 = layoutInflater.inflate(R.layout.item_history, parent, false);
            // The id tracks the lookup in progress, so the exception names the first missing view;
            // if the thumbnail is missing, the message names thumbnail_image.
            int i = R.id.description_text;
            TextView textView2 = (TextView) com.bumptech.glide.d_2.u(inflate2, R.id.description_text);
            if (textView2 != null) {
                i = R.id.thumbnail_image;
                ImageView imageView = (ImageView) com.bumptech.glide.d_2.u(inflate2, R.id.thumbnail_image);
                if (imageView != null) {
                    i = R.id.title_text;
                    TextView textView3 = (TextView) com.bumptech.glide.d_2.u(inflate2, R.id.title_text);
                    if (textView3 != null) {
                        return new HistoryViewHolder(this, new ItemHistoryBinding((ConstraintLayout) inflate2, textView2, imageView, textView3));
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i)));
        }
        throw new IllegalArgumentException("Unknown view type: " + viewType);
    }
}

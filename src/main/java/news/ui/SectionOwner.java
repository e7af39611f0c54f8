/*
 * Turns a list of NewsSection objects into feed rows, one row per section, using four view types.
 * submit replaces the whole list and redraws every row. getItemViewType and onBindViewHolder both
 * read that list by position, so the type chosen for a row always matches the section it is bound
 * with. Update sections become a horizontal carousel with its own adapter. Announcement and
 * on-this-day text pass through linked, which sends HTML link taps to onPageClicked. Popular
 * sections become plain text rows that report their page URL when tapped.
 */
package news.ui;

import android.graphics.Rect;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ImageLoader;

import com.veltelix.osrswiki.R;
import com.veltelix.osrswiki.news.model.AnnouncementItem;
import com.veltelix.osrswiki.news.model.PopularPageItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The home feed list: one row per section (updates carousel, announcement, on-this-day, popular
 * pages). A tapped update, link or page hands its URL to onPageClicked; onLayoutCompleted is told
 * when a carousel lays out or scrolls.
 */
public final class SectionOwner extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder, where any
     * code other than 0, 1 or 2 builds a ContainerViewHolder.
     */
    private static final int TYPE_UPDATES = 0;
    private static final int TYPE_ANNOUNCEMENT = 1;
    private static final int TYPE_ON_THIS_DAY = 2;
    private static final int TYPE_POPULAR = 3;

    public final ImageLoader imageLoader;
    public final Function1<String, Unit> onPageClicked;
    /**
     * Unlike the two final fields, this one is only assigned after construction, so it is null
     * until something sets it.
     */
    public LayoutListener onLayoutCompleted;
    /** The updates carousel's "more" row action, or null when the feed has no more updates. */
    public Function0<Unit> onMoreClicked;
    private List<NewsSection> sections = new ArrayList<>();

    public SectionOwner(ImageLoader imageLoader, Function1<String, Unit> onPageClicked) {
        this.imageLoader = imageLoader;
        this.onPageClicked = onPageClicked;
    }

    /** Whether the child's box in its parent meets bounds. */
    public static boolean isWithinBounds(View child, Rect bounds) {
        // getHitRect fills the child's bounds in its parent's coordinates.
        Rect rect = new Rect();
        child.getHitRect(rect);
        // Any overlap counts, so a partly visible child passes. Edges that only touch do not: a
        // child spanning 0 to 100 against bounds starting at 100 gives false.
        return Rect.intersects(rect, bounds);
    }

    public void submit(List<NewsSection> newSections) {
        // Copies the caller's list, so later edits to that list do not reach the adapter. A null
        // list gives an empty feed.
        sections = newSections != null ? new ArrayList<>(newSections) : new ArrayList<>();
        // Rebinds every row, not just the sections that changed.
        notifyDataSetChanged();
    }

    public List<NewsSection> getSections() {
        // Returns the internal copy itself, so editing it changes the rows without any notify
        // call.
        return sections;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        NewsSection section = sections.get(position);
        // The checks run in order, and the first match picks the type.
        if (section instanceof UpdatesSection) {
            return TYPE_UPDATES;
        }
        if (section instanceof AnnouncementSection) {
            return TYPE_ANNOUNCEMENT;
        }
        if (section instanceof OnThisDaySection) {
            return TYPE_ON_THIS_DAY;
        }
        // Any other section type, popular or not, gets the popular layout, and onBindViewHolder
        // later casts it to PopularSection.
        return TYPE_POPULAR;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_UPDATES: {
                CarouselViewHolder holder = new CarouselViewHolder(this, inflater.inflate(R.layout.item_news_carousel, parent, false));
                // The layout manager and both listeners are attached once, when the holder is
                // created, so a recycled carousel does not collect duplicate listeners on each
                // bind.
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
                holder.recyclerView.addOnChildAttachStateChangeListener(new AttachListener(holder, this));
                holder.recyclerView.addOnScrollListener(new CarouselScrollListener(holder, this));
                return holder;
            }
            case TYPE_ANNOUNCEMENT:
                return new HeaderViewHolder(inflater.inflate(R.layout.item_news_header, parent, false));
            case TYPE_ON_THIS_DAY:
                return new ListTitleViewHolder(inflater.inflate(R.layout.item_news_list_title, parent, false));
            default:
                return new ContainerViewHolder(inflater.inflate(R.layout.item_news_container, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsSection section = sections.get(position);
        if (holder instanceof CarouselViewHolder) {
            CarouselViewHolder carousel = (CarouselViewHolder) holder;
            // Each bind builds a fresh UpdatesAdapter with the current value of onMoreClicked. A
            // later change to that field shows only when the row is bound again.
            carousel.recyclerView.setAdapter(new UpdatesAdapter(((UpdatesSection) section).items, imageLoader, onPageClicked, onMoreClicked));
            // Posting runs the runnable after the carousel has been given its new adapter and laid
            // out, not during this bind.
            carousel.recyclerView.post(new AccessibilityRunnable(carousel, this, 0));
        } else if (holder instanceof HeaderViewHolder) {
            AnnouncementItem item = ((AnnouncementSection) section).announcement;
            TextView text = ((HeaderViewHolder) holder).secondaryText;
            // The date comes first, then a newline, then the content with its links rerouted.
            SpannableStringBuilder body = new SpannableStringBuilder(item.getDate()).append('\n').append(linked(item.getContent(), 0));
            text.setText(body);
            // Without LinkMovementMethod, the clickable spans from linked would not receive taps.
            text.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (holder instanceof ListTitleViewHolder) {
            ListTitleViewHolder listHolder = (ListTitleViewHolder) holder;
            listHolder.titleText.setText(((OnThisDaySection) section).onThisDay.getTitle());
            // A recycled holder still holds the rows from its previous section, so they are
            // cleared before the new rows are added.
            listHolder.contentLayout.removeAllViews();
            for (String event : ((OnThisDaySection) section).onThisDay.getEvents()) {
                TextView row = newRow(listHolder.contentLayout);
                row.setText(linked(event, 1));
                row.setMovementMethod(LinkMovementMethod.getInstance());
                listHolder.contentLayout.addView(row);
            }
        } else if (holder instanceof ContainerViewHolder) {
            ContainerViewHolder container = (ContainerViewHolder) holder;
            container.rowLayout.removeAllViews();
            for (Object entry : ((PopularSection) section).items) {
                PopularPageItem page = (PopularPageItem) entry;
                TextView row = newRow(container.rowLayout);
                row.setText(page.getTitle());
                // Each row's listener captures its own page, so a tap reports that row's URL.
                row.setOnClickListener(v -> onPageClicked.invoke(page.getPageUrl()));
                container.rowLayout.addView(row);
            }
        }
    }

    private static TextView newRow(ViewGroup parent) {
        TextView row = new TextView(parent.getContext());
        // Converts 8 dp to pixels, truncating: density 2.75 gives 22 px of padding above and
        // below.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        return row;
    }

    /** The HTML text with each link handing its URL to onPageClicked. */
    private CharSequence linked(String html, int type) {
        // The type argument is passed to each LinkSpan unchanged: the announcement passes 0 and
        // each on-this-day event passes 1.
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        // getSpans returns an array, so removing and adding spans inside the loop does not disturb
        // the iteration.
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            // The new span covers the same start and end as the URLSpan it replaces, so the linked
            // text stays the same.
            text.setSpan(new LinkSpan(onPageClicked, span, type), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}

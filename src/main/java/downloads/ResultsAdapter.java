/*
 * Recycler adapter that serves one of two row kinds, fixed at construction. Page mode shows
 * downloaded ReadingListPage rows with a title, a cleaned description, a status line and a
 * thumbnail. Search mode shows result rows bound by SearchResultViewHolder. Creation in k and
 * binding in i both switch on viewType, and the meaning of owner and data follows it. For pages
 * they hold the click and long-press Actions; for search they hold the fragment and the string
 * passed to each bind.
 */
package downloads;

import databinding.ItemHistoryBinding;

import databinding.ItemHistoryViews;

import functions.Action;

import strings.StringExt;

import strings.StringUtils;

import viewmodel.PageViewModel;

import app.readinglist.ReadingListPage;

import transition.FadeTransition;

import app.cleanup.ZoomCalculator;

import app.history.ActionClickListener;

import app.history.ItemDiffCallback;

import app.search.OnlineSearchAdapter;

import app.search.SearchResultItem;

import app.search.SearchResultViewHolder;

import typeface.FontFamily;

import typeface.FontStyle;

import typeface.TypefaceHelper;

import s0.J_2;

import s0.t0_2;

import android.content.Context;

import android.graphics.drawable.Drawable;

import android.text.format.Formatter;

import android.view.LayoutInflater;

import android.view.View;

import android.view.ViewGroup;

import android.widget.ImageView;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.m_2;

import com.bumptech.glide.n_2;

import com.bumptech.glide.p_2;

import com.veltelix.osrswiki.search.SearchResultsFragment;

import java.text.DateFormat;

import java.util.Date;

import java.util.regex.Pattern;

public final class ResultsAdapter extends J_2 {

    /**
     * 0 selects page rows and 1 selects search rows. Only the constructors set it, and both
     * switches treat any nonzero value as search.
     */
    public final int viewType;
    /**
     * Untyped so that one field can hold either the page click Action or the
     * SearchResultsFragment. The casts in i and k depend on viewType matching the constructor
     * used.
     */
    public final Object owner;
    /**
     * Holds the long-press Action in page mode. In search mode it is read as the String given to
     * each bind, and stays null unless assigned after construction.
     */
    public Object data;

    /**
     * Search mode, diffed with the search adapter's shared DIFF_CALLBACK.
     */
    public ResultsAdapter(SearchResultsFragment searchResultsFragment) {
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) OnlineSearchAdapter.DIFF_CALLBACK);
        this.viewType = 1;
        this.owner = searchResultsFragment;
    }

    /**
     * Page mode: the first Action receives row clicks, and the second receives the popup-menu
     * choice.
     */
    public ResultsAdapter(Action action, Action action2) {
        super(new ItemDiffCallback(1));
        this.viewType = 0;
        this.owner = action;
        this.data = action2;
    }

    @Override
    public final void i(t0_2 recyclerViewHolder, int i) {
        switch (this.viewType) {
            case 0:
                ItemViewHolder itemViewHolder = (ItemViewHolder) recyclerViewHolder;
                // Each bind resets text, visibility and listeners, because a recycled holder still
                // carries the previous row's state.
                ReadingListPage readingListPage = (ReadingListPage) this.d.f.get(i);
                Action onItemClicked = (Action) this.owner;
                Action onUpdateClicked = (Action) this.data;
                String imageUrl = readingListPage.imageUrl;
                ConstraintLayout constraintLayout = (ConstraintLayout) itemViewHolder.binding.root;
                ImageView iconView = (ImageView) itemViewHolder.binding.icon;
                TextView statusView = (TextView) itemViewHolder.binding.status;
                TextView descriptionView = (TextView) itemViewHolder.binding.description;
                Context context = constraintLayout.getContext();
                TextView titleView = (TextView) itemViewHolder.binding.title;
                titleView.setText(ZoomCalculator.formatTitle(readingListPage.title));
                TypefaceHelper.apply(TypefaceHelper.INSTANCE, titleView, FontFamily.ALEGREYA, FontStyle.BOLD);
                String description = readingListPage.description;
                // A null or blank description hides the view so it takes no space.
                if (description != null && !StringExt.isBlank(description)) {
                    // Example: if the parsed HTML reads 'Foo', a non-breaking space, a space, a
                    // newline and 'bar', then trimming, turning char 160 into a space and
                    // collapsing whitespace runs gives 'Foo bar'.
                    String replaceChar = StringUtils.replaceChar(StringExt.trim(ZoomCalculator.parseHtml(description).toString()).toString(), (char) 160, ' ');
                    Pattern whitespacePattern = Pattern.compile("\\s+");
                    String collapsed = whitespacePattern.matcher(replaceChar).replaceAll(" ");
                    String cleaned = StringExt.trim(collapsed).toString();
                    // Markup with no visible text can leave nothing after cleaning, and that also
                    // hides the view.
                    if (StringExt.isBlank(cleaned)) {
                        descriptionView.setVisibility(8);
                    } else {
                        descriptionView.setText(cleaned);
                        descriptionView.setVisibility(0);
                    }
                } else {
                    descriptionView.setVisibility(8);
                }
                StringBuilder sb = new StringBuilder();
                long statusCode = readingListPage.status;
                long fileSize = readingListPage.size;
                long updatedAt = readingListPage.lastUpdated;
                // Statuses 0 and 3 both show DOWNLOADING, 1 shows SAVED, 4 shows ERROR, and any
                // other value, such as 2, shows UNKNOWN. Example: status 1 with size 0 and
                // lastUpdated 0 gives just SAVED. Status 3 with a positive size and time gives
                // DOWNLOADING • size • Last updated: date.
                sb.append(statusCode == 0 ? "DOWNLOADING" : statusCode == 3 ? "DOWNLOADING" : statusCode == 1 ? "SAVED" : statusCode == 4 ? "ERROR" : "UNKNOWN");
                // Size and date are appended only when positive, so zero or negative values leave
                // no dangling separator.
                if (fileSize > 0) {
                    sb.append(" • ");
                    sb.append(Formatter.formatFileSize(context, fileSize));
                }
                if (updatedAt > 0) {
                    sb.append(" • ");
                    // lastUpdated is read as epoch milliseconds and formatted in the medium date
                    // style of the default locale.
                    sb.append("Last updated: " + DateFormat.getDateInstance(2).format(new Date(updatedAt)));
                }
                String statusText = sb.toString();
                if (statusText.length() > 0) {
                    statusView.setText(statusText);
                    statusView.setVisibility(0);
                } else {
                    statusView.setVisibility(8);
                }
                // With no image URL, the request manager is given the icon view and the icon
                // becomes invisible. This hides it but keeps its layout space, so the text beside
                // it does not shift.
                if (imageUrl == null || StringExt.isBlank(imageUrl)) {
                    p_2 requestManager = com.bumptech.glide.b_2.c(constraintLayout.getContext());
                    requestManager.g(new n_2(iconView));
                    iconView.setVisibility(4);
                } else {
                    iconView.setVisibility(0);
                    p_2 requestManager = com.bumptech.glide.b_2.c(constraintLayout.getContext());
                    m_2 requestBuilder = new m_2(requestManager.b, requestManager, Drawable.class, requestManager.c).B(imageUrl);
                    FadeTransition fadeTransition = new FadeTransition();
                    fadeTransition.factory = new A1.a_2(0, false);
                    requestBuilder.C(fadeTransition).z(iconView);
                }
                // Replacing both listeners on every bind means a recycled row never acts on the
                // page it showed before.
                constraintLayout.setOnClickListener(new ActionClickListener(onItemClicked, 3, readingListPage));
                // A long press opens the popup, and choosing its entry passes this page to the
                // second constructor Action.
                constraintLayout.setOnLongClickListener(new ItemLongClickListener(context, itemViewHolder, onUpdateClicked, readingListPage));
                return;
            default:
                SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) recyclerViewHolder;
                SearchResultItem searchResultItem = (SearchResultItem) this.d.f.get(i);
                // A null item at this position leaves the holder as it was instead of binding it.
                if (searchResultItem != null) {
                    searchResultViewHolder.bind(searchResultItem, (String) this.data);
                    return;
                }
                return;
        }
    }

    /**
     * Page rows are inflated and their four child views are looked up by id. The nested checks
     * stop at the first missing view, store its id in i and throw a NullPointerException naming
     * that resource. Search rows are built through ItemHistoryBinding and receive the owner
     * fragment.
     */
    @Override
    public final t0_2 k(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558493, viewGroup, false);
                TextView statusView = (TextView) com.bumptech.glide.d_2.u(itemView, 2131362096);
                if (statusView != null) {
                    TextView descriptionView = (TextView) com.bumptech.glide.d_2.u(itemView, 2131362097);
                    if (descriptionView != null) {
                        ImageView iconView = (ImageView) com.bumptech.glide.d_2.u(itemView, 2131362098);
                        if (iconView != null) {
                            TextView titleView = (TextView) com.bumptech.glide.d_2.u(itemView, 2131362099);
                            if (titleView != null) {
                                ItemHistoryViews itemHistoryViews = new ItemHistoryViews();
                                itemHistoryViews.root = (ConstraintLayout) itemView;
                                itemHistoryViews.status = statusView;
                                itemHistoryViews.description = descriptionView;
                                itemHistoryViews.icon = iconView;
                                itemHistoryViews.title = titleView;
                                return new ItemViewHolder(itemHistoryViews);
                            }
                            i = 2131362099;
                        } else {
                            i = 2131362098;
                        }
                    } else {
                        i = 2131362097;
                    }
                } else {
                    i = 2131362096;
                }
                // Example: a layout lacking the description view arrives here with i holding that
                // view's id, and the message shows its resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
            default:
                ItemHistoryBinding binding = ItemHistoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new SearchResultViewHolder(binding, (SearchResultsFragment) this.owner);
        }
    }
}

/*
 * Reacts to view layout passes in a way chosen by kind, with target holding the view, fragment or
 * activity involved. Kinds 0, 2, 3 and 4 unregister themselves on their first call, so each of
 * them runs once. Kinds 0 and 2 log a title's on-screen Y position, 3 updates a page activity's
 * layout, and 4 resets a drawer offset. Kind 5 re-fits a navigation item's badge to its icon, and
 * the default branch sizes and places a search view's suggestion dropdown. Those last two stay
 * registered and run again on every layout change.
 */
package app.history;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.veltelix.osrswiki.page.PageActivity;

import java.text.SimpleDateFormat;

import n.t1_2;
import L3.Intrinsics;
import app.binding.FragmentBinding;
import app.logging.AppLogger;
import app.page.PageActivityCompanion;
import app.page2.PageDrawerFragment;

public final class OnLayoutChangeHandler implements View.OnLayoutChangeListener {
    /**
     * Values above 5 and all negatives take the search dropdown branch.
     */
    public final int kind;
    /**
     * HistoryFragment for 0, a root View for 2, PageActivity for 3, PageDrawerFragment for 4,
     * NavigationBarItemView for 5, and a SearchView otherwise.
     */
    public final Object target;

    public OnLayoutChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only the branches that detach themselves use view; the other branches work on target alone.
     */
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                {
                    // Removing the listener first makes this a single measurement, taken at the
                    // first layout after registration.
                    view.removeOnLayoutChangeListener(this);
                    // location starts as {0, 0}, so when the title view is absent the log reports
                    // Y 0 instead of failing.
                    int[] location = new int[2];
                    FragmentBinding fragmentBinding = ((HistoryFragment) this.target).binding;
                    Intrinsics.b(fragmentBinding);
                    TextView textView = (TextView) fragmentBinding.root.findViewById(2131362308);
                    if (textView != null) {
                        textView.getLocationOnScreen(location);
                    }
                    SimpleDateFormat dateFormat = AppLogger.dateFormat;
                    AppLogger.log("HeaderPosition: History title Y-coordinate: " + location[1]);
                    return;
                }
            case 1:
                throw null;
            case 2:
                {
                    view.removeOnLayoutChangeListener(this);
                    int[] location2 = new int[2];
                    // The same single-use logging as kind 0, but the title is looked up under a
                    // View passed in directly instead of through a fragment binding.
                    TextView textView2 = (TextView) ((View) this.target).findViewById(2131362308);
                    if (textView2 != null) {
                        textView2.getLocationOnScreen(location2);
                    }
                    SimpleDateFormat dateFormat2 = AppLogger.dateFormat;
                    AppLogger.log("HeaderPosition: News title Y-coordinate: " + location2[1]);
                    return;
                }
            case 3:
                {
                    view.removeOnLayoutChangeListener(this);
                    PageActivity pageActivity = (PageActivity) this.target;
                    PageActivityCompanion pageActivityCompanion = PageActivity.Companion;
                    // Updates the layout once, after the first layout. The collapse offset is
                    // reset to 0 only when the page is not collapsed, so a collapsed page keeps
                    // its offset.
                    pageActivity.updateLayout();
                    if (!pageActivity.collapsed) {
                        pageActivity.setCollapseOffset(0.0f);
                        return;
                    }
                    return;
                }
            case 4:
                view.removeOnLayoutChangeListener(this);
                PageDrawerFragment pageDrawerFragment = (PageDrawerFragment) this.target;
                // A closed drawer has its offset reset to 0, while an open drawer keeps its
                // current offset.
                if (!pageDrawerFragment.drawerOpen) {
                    pageDrawerFragment.setDrawerOffset(0.0f);
                    break;
                }
                break;
            case 5:
                {
                    com.google.android.material.navigation.NavigationBarItemView itemView = (com.google.android.material.navigation.NavigationBarItemView) this.target;
                    View iconView = itemView.findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
                    // Visibility 0 is View.VISIBLE. An invisible or gone icon leaves the badge
                    // where it was.
                    if (iconView.getVisibility() == 0) {
                        Rect rect = new Rect();
                        // The badge is fitted to the icon's drawing rect on every layout, so it
                        // follows the icon when the icon's size changes.
                        iconView.getDrawingRect(rect);
                        com.google.android.material.badge.BadgeDrawable badge = itemView.getBadge();
                        if (badge != null) {
                            badge.setBounds(rect);
                            badge.updateBadgeCoordinates(iconView, (android.widget.FrameLayout) null);
                            return;
                        }
                        return;
                    }
                    return;
                }
            default:
                {
                    SearchView searchView = (SearchView) this.target;
                    AutoCompleteTextView autoCompleteTextView = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
                    View anchorView = searchView.findViewById(autoCompleteTextView.getDropDownAnchor());
                    // An anchor 1 pixel wide or narrower is skipped. Because this listener stays
                    // registered, a later layout pass tries again.
                    if (anchorView.getWidth() > 1) {
                        Resources resources = searchView.getContext().getResources();
                        int paddingLeft = searchView.findViewById(androidx.appcompat.R.id.search_plate).getPaddingLeft();
                        Rect padding = new Rect();
                        boolean viewUtilsFlag = t1_2.a;
                        int layoutDirection = searchView.getLayoutDirection();
                        int rtl = 1;
                        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. Every other direction
                        // is treated as left to right.
                        if (layoutDirection != 1) {
                            rtl = 0;
                        }
                        // The extra width applies only when the view is iconified by default, and is the sum of two
                        // dimensions.
                        int dimensionPixelSize = searchView.isIconfiedByDefault() ? resources.getDimensionPixelSize(2131165225) + resources.getDimensionPixelSize(2131165226) : 0;
                        autoCompleteTextView.getDropDownBackground().getPadding(padding);
                        // In right-to-left layouts the offset only cancels the background's left
                        // padding. Otherwise it also shifts by the plate padding minus the
                        // iconified extra width. For example, paddingLeft 16, an extra width of 40
                        // and padding.left 8 give 16 - 48 = -32.
                        autoCompleteTextView.setDropDownHorizontalOffset(rtl != 0 ? -padding.left : paddingLeft - (dimensionPixelSize + padding.left));
                        // The width spans the anchor, both background paddings and the extra
                        // width, minus the plate padding. For example, anchor 300, paddings 8 and
                        // 8, extra 40 and plate padding 16 give 340.
                        autoCompleteTextView.setDropDownWidth((anchorView.getWidth() + padding.left + padding.right + dimensionPixelSize) - paddingLeft);
                        return;
                    }
                    return;
                }
        }
    }
}

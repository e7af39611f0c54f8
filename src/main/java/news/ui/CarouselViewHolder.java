package news.ui;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.osrswiki.R;

import style.TextStyler;

/**
 * ViewHolder for a section that shows its items in a nested RecyclerView.
 */
public final class CarouselViewHolder extends RecyclerView.ViewHolder {

    public boolean scrolled;
    public final SectionOwner section;
    public final TextView componentText;
    public final RecyclerView recyclerView;
    public final Rect visibleRect;

    public CarouselViewHolder(SectionOwner section, View view) {
        super(view);
        this.section = section;
        TextView titleText = view.findViewById(R.id.active_header);
        componentText = view.findViewById(2131362107);
        recyclerView = view.findViewById(R.id.recycler_view);
        visibleRect = new Rect();
        // Children may draw into the padding. The padded area is what updateChildAccessibility
        // treats as the view port.
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
        TextStyler.styleHeader(titleText);
    }

    /**
     * Makes only the children that lie fully inside the padded view port important for
     * accessibility and focusable; the others hide their descendants.
     */
    public final void updateChildAccessibility() {
        RecyclerView recyclerView = this.recyclerView;
        int viewPortStart = recyclerView.getPaddingLeft();
        // A width of 400 with 16 padding on each side gives a view port from 16 to 384.
        int viewPortEnd = recyclerView.getWidth() - recyclerView.getPaddingRight();

        // Continue only if the view port is valid.
        if (viewPortEnd <= viewPortStart) {
            return;
        }

        for (int index = 0; index < recyclerView.getChildCount(); index++) {
            View child = recyclerView.getChildAt(index);
            Rect visibleRect = this.visibleRect;
            recyclerView.getLayoutManager().getDecoratedBoundsWithMargins(child, visibleRect);
            int left = visibleRect.left;
            int right = visibleRect.right;
            // Only children lying wholly inside count, so a child half scrolled into the padding
            // is hidden together with its descendants.
            boolean isVisible = left >= viewPortStart && right <= viewPortEnd;
            child.setImportantForAccessibility(isVisible
                    ? View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            child.setFocusable(isVisible);
            // Clickable stays true even for hidden children, so touch still works on partly
            // visible items.
            child.setClickable(true);
        }
    }
}

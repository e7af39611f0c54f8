/*
 * Scroll listener for a carousel's nested RecyclerView. On every scroll callback it recomputes
 * which children lie fully in the view port for accessibility, then notifies the section's layout
 * listener if one is set, synchronously rather than posted.
 */
package news.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class CarouselScrollListener extends RecyclerView.OnScrollListener {
    public final CarouselViewHolder holder;
    public final SectionOwner section;

    public CarouselScrollListener(CarouselViewHolder holder, SectionOwner section) {
        this.holder = holder;
        this.section = section;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        holder.updateChildAccessibility();
        LayoutListener onLayoutCompleted = section.onLayoutCompleted;
        if (onLayoutCompleted != null) {
            onLayoutCompleted.notifyLayout();
        }
    }
}

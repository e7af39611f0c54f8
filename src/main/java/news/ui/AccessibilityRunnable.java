/*
 * Deferred task that refreshes which carousel children are exposed to accessibility and then tells
 * the section's layout listener that layout changed. Both values of type run the same two steps:
 * holder.updateChildAccessibility, then notifyLayout on section.onLayoutCompleted when that is
 * non-null.
 */
package news.ui;

public final class AccessibilityRunnable implements Runnable {
    public final int type;
    public final CarouselViewHolder holder;
    public final SectionOwner section;

    public AccessibilityRunnable(CarouselViewHolder holder, SectionOwner section, int type) {
        this.type = type;
        this.holder = holder;
        this.section = section;
    }

    @Override
    public final void run() {
        int type = this.type;
        SectionOwner section = this.section;
        CarouselViewHolder holder = this.holder;
        switch (type) {
            case 0:
                {
                    holder.updateChildAccessibility();
                    // The listener is read when the task runs, not when it is built, so a listener
                    // set or cleared after posting is the one used; null means nobody is told.
                    LayoutListener onLayoutCompleted = section.onLayoutCompleted;
                    if (onLayoutCompleted != null) {
                        onLayoutCompleted.notifyLayout();
                    }
                    return;
                }
            default:
                {
                    holder.updateChildAccessibility();
                    LayoutListener onLayoutCompleted = section.onLayoutCompleted;
                    if (onLayoutCompleted != null) {
                        onLayoutCompleted.notifyLayout();
                    }
                    return;
                }
        }
    }
}

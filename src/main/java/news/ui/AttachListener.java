/*
 * Callback whose a method posts an AccessibilityRunnable of type 1 to the carousel's RecyclerView,
 * so the accessibility refresh and layout notice run on a later pass of the view's message queue;
 * d does nothing.
 */
package news.ui;

import android.view.View;

import s0.e0_2;

public final class AttachListener implements e0_2 {
    public final CarouselViewHolder holder;
    public final SectionOwner section;

    public AttachListener(CarouselViewHolder holder, SectionOwner section) {
        this.holder = holder;
        this.section = section;
    }

    @Override
    public final void a(View view) {
        CarouselViewHolder holder = this.holder;
        holder.recyclerView.post(new AccessibilityRunnable(holder, section, 1));
    }

    @Override
    public final void d(View view) {
    }
}

/*
 * Adapts ItemTouchHelper's swipe callback to s0.ViewHolder: each final framework override casts
 * the holder and hands it to an overridable or abstract method.
 */
package s0;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Alias of androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback: no drag, swipe left and right. */
public abstract class A_2 extends ItemTouchHelper.SimpleCallback {
    public A_2() {
        // Drag flags 0 and swipe flags LEFT|RIGHT, so rows can be swiped either way but never
        // dragged.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The cast throws ClassCastException if the RecyclerView holds a holder that is not an
        // s0.ViewHolder.
        onChildDraw(c, recyclerView, (ViewHolder) viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public void onChildDraw(Canvas c, RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Unless overridden, this keeps ItemTouchHelper's own drawing, which shifts the row by dX.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /** onMove: f reports nothing, so no move happens. */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        f(recyclerView, (ViewHolder) viewHolder, (ViewHolder) target);
        // Returning false tells ItemTouchHelper that no move was made, whatever f does.
        return false;
    }

    public abstract void f(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target);

    /** onSwiped. */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The swipe direction is dropped, so g only receives the holder.
        g((ViewHolder) viewHolder);
    }

    public abstract void g(ViewHolder viewHolder);
}

/*
 * Child attach listener whose implementers supply only a (attached) and d (detached); the default
 * framework methods forward each view unchanged.
 */
package s0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Alias of androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener (a = attached, d = detached). */
public interface e0_2 extends RecyclerView.OnChildAttachStateChangeListener {
    void a(View view);

    void d(View view);

    @Override
    default void onChildViewAttachedToWindow(View view) {
        a(view);
    }

    @Override
    default void onChildViewDetachedFromWindow(View view) {
        d(view);
    }
}

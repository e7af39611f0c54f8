/*
 * A thumb image that turns a vertical drag into deltas for its Callback: it keeps the last raw y
 * and reports the change on every move.
 */
package com.veltelix.osrswiki.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/** The fast-scroll thumb beside an article: dragging it reports the vertical movement to its callback. */
public class PageScrollerView extends ImageView {
    public interface Callback {
        void onVerticalScroll(float dy);
    }

    private Callback callback;
    private float lastY;

    public PageScrollerView(Context context) {
        super(context);
    }

    public PageScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming the down event is needed to keep receiving the move events of the same
                // gesture.
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates keep the thumb's own movement from skewing the delta;
                // moving from y 400 to 412 reports 12.
                float dy = event.getRawY() - lastY;
                lastY = event.getRawY();
                if (callback != null) {
                    callback.onVerticalScroll(dy);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

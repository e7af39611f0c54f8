/*
 * Touch listener that forwards each event to the host's onInterceptTouchEvent and returns its
 * result, which tells Android whether the touch was consumed.
 */
package app.page2;

import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {
    public final int mode;
    public final PageDrawerFragment host;

    public SwipeTouchListener(PageDrawerFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.mode) {
            // Only mode 0 passes true for both flags; mode 1 and every other mode pass false for
            // both.
            case 0:
                L3.j.b(event);
                return this.host.onInterceptTouchEvent(event, true, true);
            case 1:
                L3.j.b(event);
                return this.host.onInterceptTouchEvent(event, false, false);
            default:
                L3.j.b(event);
                return this.host.onInterceptTouchEvent(event, false, false);
        }
    }
}

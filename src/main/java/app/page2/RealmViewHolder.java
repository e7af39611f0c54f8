package app.page2;

import android.view.MotionEvent;
import android.view.View;

import app.history.ActionDispatcher2;

/**
 * The article map's touch listener (kind 0, target the ArticleMapFragment): down and move report
 * true to the map scope, up and cancel report false once the event has finished dispatching. It
 * never consumes the event, so the map view still gets it.
 */
public final class RealmViewHolder implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public RealmViewHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ArticleMapFragment fragment = (ArticleMapFragment) target;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                ActionDispatcher2 scope = fragment.mapScope;
                if (scope != null) {
                    scope.invoke(Boolean.TRUE);
                }
                return false;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.post(() -> {
                    ActionDispatcher2 scope = fragment.mapScope;
                    if (scope != null) {
                        scope.invoke(Boolean.FALSE);
                    }
                });
                return false;
            default:
                return false;
        }
    }
}

package app.tasks;

import app.history.ActionDispatcher2;
import app.page2.ArticleMapFragment;

/** Posted work by kind; kind 3 (the map fragment's up or cancel): the map gesture ends, so its scope is told false. */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ActionDispatcher2 mapScope = ((ArticleMapFragment) target).mapScope;
            if (mapScope != null) {
                mapScope.invoke(Boolean.FALSE);
            }
        }
    }
}

package app.prefetch;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.history.ListCallback;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Tells which list rows are in the viewport, so the rows on screen can be prefetched (ListCallback kind 1 filters with it). */
public final class ViewportTracker {
    /** Whether the child's box in its parent meets the viewport rect. */
    public static boolean isVisible(View child, Rect viewport) {
        Rect bounds = new Rect();
        child.getHitRect(bounds);
        return Rect.intersects(bounds, viewport);
    }

    /**
     * Prefetches what a list shows: after each scroll (and each layout that changes the rows shown) every row in
     * view is mapped by requestsAt (position, row view) to its set of requests, and each is handed to schedule.
     */
    public static void attach(RecyclerView list, Function2 requestsAt, Function1 schedule) {
        ViewportTracker tracker = new ViewportTracker();
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                ListCallback inView = new ListCallback(tracker, new Rect(0, 0, recyclerView.getWidth(), recyclerView.getHeight()));
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View child = recyclerView.getChildAt(i);
                    int position = recyclerView.getChildAdapterPosition(child);
                    if (position == RecyclerView.NO_POSITION || inView.invoke(position, child) == null) {
                        continue;
                    }
                    for (Object request : (Set<?>) requestsAt.invoke(position, child)) {
                        schedule.invoke(request);
                    }
                }
            }
        });
    }

    /** ActionDispatcher's schedule-prewarm branch bound to the app: hands a request to OSRSWikiApp.prewarmScheduler. */
    public static Function1 schedulePrewarm() {
        return new app.history.ActionDispatcher(1, new app.core.AppContextProvider(), app.core.AppContextProvider.class, "schedulePrewarm",
                "schedulePrewarm(Lapp/prewarm/ArticlePrewarmRequest;)V", 0, 0, 5);
    }
}

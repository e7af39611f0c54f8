/*
 * Lets an implementer supply only a(), which SwipeRefreshLayout reaches through onRefresh when the
 * user pulls to refresh.
 */
package I0;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Alias of androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener (a = onRefresh). */
public interface j extends SwipeRefreshLayout.OnRefreshListener {
    void a();

    @Override
    default void onRefresh() {
        a();
    }
}

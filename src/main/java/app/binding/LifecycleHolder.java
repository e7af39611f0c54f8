/*
 * Keeps the article fragment's views from the inflated fragment_page layout in public fields, each
 * looked up once and cast to its widget type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltelix.osrswiki.R;
import com.veltelix.osrswiki.views.ObservableWebView;

/** View binding of R.layout.fragment_page, the article fragment's views. */
public class LifecycleHolder {
    public final View root;
    public final SwipeRefreshLayout refreshLayout;
    public final ObservableWebView webView;
    /** The same view as webView. */
    public final ObservableWebView pageWebView;
    public final TextView errorView;
    public final FrameLayout progressOverlay;
    public final ProgressBar progressBar;
    public final TextView progressText;

    public LifecycleHolder(View root) {
        this.root = root;
        // A null root leaves every field null instead of throwing, so callers must check before
        // use. An id missing from the layout also gives null, while a view of another type throws
        // ClassCastException here.
        this.refreshLayout = root != null ? (SwipeRefreshLayout) root.findViewById(R.id.page_refresh_layout) : null;
        this.webView = root != null ? (ObservableWebView) root.findViewById(R.id.page_web_view) : null;
        this.pageWebView = this.webView;
        this.errorView = root != null ? (TextView) root.findViewById(R.id.page_error_view) : null;
        this.progressOverlay = root != null ? (FrameLayout) root.findViewById(R.id.page_progress_overlay) : null;
        this.progressBar = root != null ? (ProgressBar) root.findViewById(R.id.page_progress_bar) : null;
        this.progressText = root != null ? (TextView) root.findViewById(R.id.page_progress_text) : null;
    }

    public View getRoot() {
        return root;
    }
}

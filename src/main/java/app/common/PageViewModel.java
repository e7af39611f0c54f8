package app.common;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import app.page2.FindActionModeCallback;

/** SearchView query listener of the find-in-page bar (kind 21): each query change starts a new find in the target's WebView. */
public final class PageViewModel implements SearchView.OnQueryTextListener {
    public final int kind;
    public final Object target;

    public PageViewModel(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /** Non-empty text starts a find; empty text clears the matches and blanks the count. The arrows wait for the result. */
    @Override
    public boolean onQueryTextChange(String query) {
        FindActionModeCallback callback = (FindActionModeCallback) target;
        WebView webView = callback.webView;
        callback.setButtonsEnabled(false);
        if (query != null && query.length() != 0) {
            webView.findAllAsync(query);
        } else {
            webView.clearMatches();
            TextView countView = callback.getCountView();
            if (countView != null) {
                countView.setText("");
            }
        }
        return true;
    }
}

package com.veltelix.osrswiki.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import app.scroll.ScrollListener;
import listeners.OnScrollYListener;

/** The article WebView: a WebView that tells its scroll listeners the new vertical scroll position. */
public class ObservableWebView extends WebView {
    /** ScrollListener and OnScrollYListener objects, told in the order they were added. */
    public final List<Object> scrollListeners = new ArrayList<>();

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (Object listener : new ArrayList<>(scrollListeners)) {
            if (listener instanceof ScrollListener) {
                ((ScrollListener) listener).onContentScrolled(t);
            }
            if (listener instanceof OnScrollYListener) {
                ((OnScrollYListener) listener).onScrollY(t);
            }
        }
    }
}

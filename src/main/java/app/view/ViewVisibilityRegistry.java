/*
 * Offers a shared weak-keyed map and a way to pass received content into a view's receive-content
 * handling.
 */
package app.view;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** Alias of androidx.core.view.ViewCompat: viewMap (its per-view map) and commit (performReceiveContent). */
public final class ViewVisibilityRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewVisibilityRegistry() {
    }

    /**
     * Returns whatever part of payload the view did not consume, or null when all of it was
     * consumed.
     */
    public static ContentInfoCompat commit(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}

/*
 * Callback bound to a PageFragment whose kind picks the action: 0 passes a selected index to the
 * fragment's PageContentLoader, and any other kind turns an HTML title into plain text for the
 * action bar.
 */
package app.page2;

import android.app.Activity;
import android.text.Html;

import com.veltelix.osrswiki.page.PageFragment;

public final class PageFragmentCallback implements K3.l_2 {
    public final int kind;
    public final PageFragment fragment;

    public PageFragmentCallback(PageFragment pageFragment, int kind) {
        this.kind = kind;
        this.fragment = pageFragment;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0: {
                int index = (Integer) obj;
                PageContentLoader loader = this.fragment.pageContentLoader;
                // A missing loader ends in a thrown exception instead of the selection being
                // dropped.
                if (loader == null) {
                    L3.j.j("pageContentLoader");
                    throw null;
                }
                loader.onIndexSelected(index);
                return w3.x_2.a;
            }
            default: {
                String str = (String) obj;
                L3.j.e("newTitle", str);
                PageFragment pageFragment = this.fragment;
                if (pageFragment.G()) {
                    // Html.fromHtml strips markup and decodes entities, so a title of "A &amp; B"
                    // shows as "A & B".
                    String title = Html.fromHtml(str, 0).toString();
                    Activity activity = pageFragment.s();
                    // The title is set only when the activity is an h.j and its w() result is
                    // non-null; otherwise it is skipped without error.
                    h.j compatActivity = activity instanceof h.j ? (h.j) activity : null;
                    if (compatActivity != null) {
                        x4.d_2 actionBar = compatActivity.w();
                        if (actionBar != null) {
                            actionBar.S(title);
                        }
                    }
                }
                return w3.x_2.a;
            }
        }
    }
}

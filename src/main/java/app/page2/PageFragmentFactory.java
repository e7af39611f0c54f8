/*
 * Builds a PageFragment with its page id, title, source, snippet, thumbnail and scroll position in
 * an arguments Bundle, under fixed keys that the fragment must read back by the same names.
 */
package app.page2;

import android.os.Bundle;

import com.veltelix.osrswiki.page.PageFragment;

public final class PageFragmentFactory {
    public static PageFragment newInstance(String pageId, String pageTitle, int pageSource, String pageSnippet, String pageThumbnail, int scrollY) {
        PageFragment pageFragment = new PageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageId", pageId);
        bundle.putString("pageTitle", pageTitle);
        bundle.putInt("pageSource", pageSource);
        bundle.putString("pageSnippet", pageSnippet);
        bundle.putString("pageThumbnail", pageThumbnail);
        bundle.putInt("pageScrollY", scrollY);
        pageFragment.i0(bundle);
        return pageFragment;
    }
}

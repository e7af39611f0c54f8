package app.page2;

import android.os.Bundle;

/** ArticleArgs' companion: reads the arguments back from a bundle written by ArticleArgs.toBundle. */
public final class ArticleArgsFactory {
    public ArticleArgs fromBundle(Bundle bundle) {
        return new ArticleArgs(
                bundle.getString("com.veltelix.osrswiki.page.EXTRA_PAGE_TITLE"),
                bundle.getString("com.veltelix.osrswiki.page.EXTRA_PAGE_ID"),
                bundle.getInt("com.veltelix.osrswiki.page.EXTRA_PAGE_SOURCE", 2),
                bundle.getString("com.veltelix.osrswiki.page.EXTRA_PAGE_SNIPPET"),
                bundle.getString("com.veltelix.osrswiki.page.EXTRA_PAGE_THUMBNAIL"),
                bundle.getInt("com.veltelix.osrswiki.page.EXTRA_PAGE_SCROLL_Y", 0));
    }
}

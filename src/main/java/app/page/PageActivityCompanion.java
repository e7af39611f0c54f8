package app.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.veltelix.osrswiki.page.PageActivity;

/** PageActivity's companion: builds the intent that opens an article and starts it. */
public final class PageActivityCompanion {
    public Intent newIntent(Context context, String pageTitle, String pageId, int source, String snippet, String thumbnailUrl) {
        Intent intent = new Intent(context, PageActivity.class);
        intent.putExtra(PageActivity.EXTRA_PAGE_TITLE, pageTitle);
        intent.putExtra(PageActivity.EXTRA_PAGE_ID, pageId);
        intent.putExtra(PageActivity.EXTRA_PAGE_SOURCE, source);
        intent.putExtra(PageActivity.EXTRA_PAGE_SNIPPET, snippet);
        intent.putExtra(PageActivity.EXTRA_PAGE_THUMBNAIL, thumbnailUrl);
        return intent;
    }

    /** Opens the article; source tells where the user came from (1 search, 2 link, 4 history, 5 saved page). */
    public void start(Context context, String pageTitle, String pageId, int source, String snippet, String thumbnailUrl) {
        Intent intent = newIntent(context, pageTitle, pageId, source, snippet, thumbnailUrl);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

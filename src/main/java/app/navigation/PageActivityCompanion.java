package app.navigation;

import android.content.Context;

import com.veltelix.osrswiki.page.PageActivity;

/** Static entry to PageActivity.Companion.start for callers that open an article this way. */
public final class PageActivityCompanion {
    public static void open(Context context, String pageTitle, String pageId, int source, String snippet, String thumbnailUrl) {
        PageActivity.Companion.start(context, pageTitle, pageId, source, snippet, thumbnailUrl);
    }
}

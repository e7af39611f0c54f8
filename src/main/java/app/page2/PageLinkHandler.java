package app.page2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.veltelix.osrswiki.page.PageActivity;

/** Opens a link tapped in an article: wiki article links open in PageActivity, anything else in the browser. */
public class PageLinkHandler {
    public final Context context;
    public final String host;

    public PageLinkHandler(Context context, String host) {
        this.context = context;
        this.host = host;
    }

    public void open(Uri uri) {
        String title = titleOf(uri);
        if (title != null) {
            // Online the article is loaded and opened; offline its saved copy opens, or "unavailable" shows.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new LinkNavigationLambda(this, title, 1));
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("PageLinkHandler", "No app can open " + uri, e);
        }
    }

    /** The app's saved-page repository (LinkNavigationLambda looks saved pages up in it). */
    public final PageRepository getRepository() {
        return ((com.veltelix.osrswiki.OSRSWikiApp) context.getApplicationContext()).getPageRepository();
    }

    /** The article theme matching the night mode the context is drawn in. */
    public final theme.Theme getTheme() {
        int night = context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return night == android.content.res.Configuration.UI_MODE_NIGHT_YES ? theme.Theme.OSRS_DARK : theme.Theme.OSRS_LIGHT;
    }

    /** Whether the active network is connected. */
    public final boolean isNetworkConnected() {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo active = manager != null ? manager.getActiveNetworkInfo() : null;
        return active != null && active.isConnected();
    }

    /** Tells the user that the article titled title can't be opened: it is not saved and there is no network. */
    public static void showUnavailable(PageLinkHandler handler, String title) {
        android.widget.Toast.makeText(handler.context, "\u201c" + title + "\u201d is not available offline.", android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The link resolver ActionDispatcher2 kind 7 reads: this handler. */
    public final PageLinkHandler getLinkResolver() {
        return this;
    }

    /** The article title a link (absolute or relative) resolves to, or null when it is no wiki article link. */
    public final String resolve(String href) {
        return titleOf(Uri.parse(href));
    }

    /** The article title of a /w/Title link on the wiki host (or a relative one), else null. */
    public final String titleOf(Uri uri) {
        String uriHost = uri.getHost();
        String path = uri.getPath();
        if (path == null || !path.startsWith("/w/") || path.length() <= 3) {
            return null;
        }
        // The page's links resolve against the WebView's base URL, which BaseUrls may point elsewhere.
        String baseHost = Uri.parse(app.offline.loader.BaseUrls.of("https://" + host + "/")).getHost();
        if (uriHost != null && !uriHost.equalsIgnoreCase(host) && !uriHost.equalsIgnoreCase(baseHost)) {
            return null;
        }
        return path.substring(3).replace('_', ' ');
    }
}

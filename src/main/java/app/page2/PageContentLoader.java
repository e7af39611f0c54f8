package app.page2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.result.MediaWikiResult;
import com.veltelix.osrswiki.network.model.ParseResult;

import app.offline.loader.MediaWikiApi;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import viewmodel.PageViewModel;

/**
 * Loads one article's parsed HTML through the wiki's MediaWikiApi (action=parse by title) into the
 * view-model's PageEntry, and tells the screen after each state change.
 */
public class PageContentLoader {
    public final MediaWikiApi api;
    public final PageViewModel viewModel;
    /** Run on the main thread after each change of viewModel.uiState. */
    public final Runnable onStateChanged;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String title;
    /** The background warm-up (assets, modules, calculator) of the article last shown. */
    public kotlinx.coroutines.Job lastWarmup;
    /** Answers for an earlier request than this are dropped. */
    public int requestGeneration;
    /** Runs JS in the article page (section jumps); may be null. */
    public PageWebController webController;
    /** The article theme the document is built for. */
    public theme.Theme theme;

    public PageContentLoader(MediaWikiApi api, PageViewModel viewModel, Runnable onStateChanged) {
        this.api = api;
        this.viewModel = viewModel;
        this.onStateChanged = onStateChanged;
    }

    public void load(String title) {
        load(title, true);
    }

    /** fromPrewarm false (a refresh) fetches the article again even when a prewarmed copy is cached. */
    private void load(String title, boolean fromPrewarm) {
        this.title = title;
        final int generation = ++requestGeneration;
        setState(new PageEntry(title, null, true, 0, "Loading " + title + "…", null, null, null, null, false));
        Continuation<Object> continuation = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                ArticleWarmup.beforeShow(com.veltelix.osrswiki.OSRSWikiApp.instance, result, () -> handler.post(() -> deliver(generation, result)));
            }
        };
        // An article prewarmed from a list (OSRSWikiApp.prewarmScheduler) is shown from its prewarmed copy.
        app.prewarm.PreparedArticleLookup prewarmed = com.veltelix.osrswiki.OSRSWikiApp.instance.getPrewarmScheduler().lookup(new app.prewarm.ArticlePrewarmRequest(null, title));
        if (fromPrewarm && prewarmed != null) {
            continuation.resumeWith(new MediaWikiResult.Success<>(prewarmed.value.parseResult));
            return;
        }
        try {
            Object result = FetchPageCoroutineKt.fetchParseResult(new PageRemoteDataSource(api), title, continuation);
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                continuation.resumeWith(result);
            }
        } catch (Exception e) {
            continuation.resumeWith(new Result.Failure(e));
        }
    }

    private void deliver(int generation, Object result) {
        if (generation != requestGeneration) {
            return;
        }
        if (result instanceof Result.Failure) {
            Throwable error = ((Result.Failure) result).exception;
            Log.e("PageContentLoader", "Loading '" + title + "' failed", error);
            setState(new PageEntry(title, null, false, null, null, "Could not load " + title + ": " + error.getMessage(), null, null, null, false));
            return;
        }
        if (result instanceof MediaWikiResult.Failure) {
            setState(new PageEntry(title, null, false, null, null, ((MediaWikiResult.Failure) result).getMessage(), null, null, null, false));
            return;
        }
        ParseResult parse = (ParseResult) ((MediaWikiResult.Success) result).getData();
        String shownTitle = !TextUtils.isEmpty(parse.displaytitle) ? parse.displaytitle : parse.title;
        // The document is built and kept by the app's article cache (styles, scripts, class rewrites).
        String html = com.veltelix.osrswiki.OSRSWikiApp.instance.getPageRepository().getArticleCache()
                .cache(shownTitle, parse.text, theme, false, parse.title);
        setState(new PageEntry(shownTitle, html, false, 100, null, null, null, parse.revid, null, false));
        lastWarmup = ArticleWarmup.afterShow(com.veltelix.osrswiki.OSRSWikiApp.instance, parse.title, html);
    }

    /** The parsed body wrapped in a whole document. */
    public static String buildHtml(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + TextUtils.htmlEncode(android.text.Html.fromHtml(title, 0).toString()) + "</title></head>"
                + "<body><div id=\"content\" class=\"mw-body-content\">" + body + "</div></body></html>";
    }

    private void setState(PageEntry entry) {
        viewModel.uiState = entry;
        if (onStateChanged != null) {
            onStateChanged.run();
        }
    }

    public void refresh() {
        if (title != null) {
            load(title, false);
        }
    }

    public void onLayoutReady() {
        Log.d("PageLoadTrace", "Layout ready for '" + title + "'");
    }

    public void onFirstViewComplete() {
        Log.d("PageLoadTrace", "First view complete for '" + title + "'");
    }

    /** Scrolls the article to its index-th section heading (0 = top of page). */
    public void onIndexSelected(int index) {
        if (webController == null || webController.destroyed) {
            return;
        }
        webController.webView.evaluateJavascript("(function(i){var h=document.querySelectorAll('#content h2, #content h3');"
                + "if(i<=0||!h[i-1]){window.scrollTo(0,0);}else{h[i-1].scrollIntoView();}})(" + index + ");", null);
    }
}

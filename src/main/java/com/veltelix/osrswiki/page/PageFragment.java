package com.veltelix.osrswiki.page;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import app.db.ServiceProvider;
import app.offline.loader.MediaWikiApi;
import app.page2.ArticleChrome;
import app.page2.ActivitySettings;
import app.page2.ArticleChromeController;
import app.page2.EdgeSwipeTracker;
import app.page2.GestureNavigationGate;
import app.page2.GestureSnapshotCallback;
import app.page2.GestureTracker;
import app.page2.MultiTouchHandler;
import app.page2.PageGestureCallback;
import app.page2.PageSwipeListener;
import app.page2.RealmPresentation;
import app.page2.SwipeEdge;
import app.page2.PageContentLoader;
import app.page2.PageContentSource;
import app.page2.PageFragmentCallback;
import app.page2.PageFragmentFactory;
import app.page2.PageLinkHandler;
import app.page2.PageRefreshListener;
import app.page2.PageUiUpdater;
import app.page2.PageWebClient;
import app.page2.PageWebController;
import app.page2.ScrollYTracker;
import app.page2.WebViewState;
import holder.LifecycleHolder;
import viewmodel.PageViewModel;

/**
 * The article screen's core: a WebView that shows one wiki article. The arguments (see
 * PageFragmentFactory) name the article; its parsed HTML is fetched through the wiki's
 * MediaWikiApi, kept in a PageViewModel and drawn by PageUiUpdater.
 */
public class PageFragment extends g0.z_2 {
    public static final PageFragmentFactory Companion = new PageFragmentFactory();
    /** The wiki host; the WebView's base URL is built from it. */
    public static final String WIKI_HOST = "oldschool.runescape.wiki";

    public LifecycleHolder binding;
    public PageWebController webController;
    /** The article's native map overlays and their page bridge. */
    public app.page2.PageLoader pageLoader;
    public PageContentSource contentSource;
    /** The same loader as contentSource. */
    public PageContentLoader pageContentLoader;
    public final PageViewModel viewModel = new PageViewModel();

    /** The page's data (viewModel), under the name AppStartupAction kind 1 reads. */
    public PageViewModel getPageData() {
        return viewModel;
    }
    public PageUiUpdater uiUpdater;
    /** Sections list and page scroller; null unless a parent fragment or the activity hosts ArticleChrome. */
    public ArticleChromeController articleChromeController;
    /** The page controls of the host (the PageDrawerFragment around this page), or null. */
    public app.page2.WebViewController webViewController;
    public boolean findInPageActive;
    /** The deepest scroll position seen in this article. */
    public int maxScrollY;
    /** Set once the first blank page has handed the WebView over to the article client. */
    public boolean blankPageLoaded;

    // Horizontal page swipes (MultiTouchHandler kind 1, PageSwipeListener, GestureSnapshotCallback).
    /** The view whose touches drive the swipes (the WebView); null once the view is destroyed. */
    public View hostView;
    public final GestureNavigationGate navigationGate = new GestureNavigationGate();
    public final GestureTracker gestureTracker = new GestureTracker();
    public final RealmPresentation gestureCoordinator = new RealmPresentation(this);
    public final ActivitySettings activitySettings = new ActivitySettings();
    public EdgeSwipeTracker edgeSwipeTracker;
    public PageGestureCallback gestureCallback;
    public GestureDetector gestureDetector;
    public boolean tapEnabled = true;
    /** Set while the touch listener re-dispatches its own cancel event to the view. */
    public boolean dispatchingCancel;
    public boolean touchInSystemGestureArea;
    public boolean swipeInProgress;
    public float downX = Float.NaN;
    public float downY = Float.NaN;
    public float downRawX = Float.NaN;
    public float downRawY = Float.NaN;
    public float swipeDeltaX;
    public float swipeVelocityX;
    public float lastRawX;
    public long lastEventTime;
    /** The direction of a fling queued while its generation awaits classification. */
    public Integer pendingSwipeDirection;

    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LifecycleHolder.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void Z(View view, Bundle savedInstanceState) {
        LifecycleHolder holder = binding;
        PageLinkHandler linkHandler = new PageLinkHandler(f0(), WIKI_HOST);
        pageLoader = new app.page2.PageLoader(this);
        WebViewState state = new WebViewState(this, holder.webView, linkHandler, WIKI_HOST, this::requestContents);
        webController = state;
        holder.webView.setOnScrollChangeListener(new app.page2.ScrollTranslationListener(pageLoader));
        holder.webView.scrollListeners.add(new ScrollYTracker(this));
        uiUpdater = new PageUiUpdater(holder, viewModel, state, () -> this);
        MediaWikiApi api = (MediaWikiApi) new ServiceProvider(15).a();
        PageContentSource source = new PageContentSource(api, viewModel, this::updateUi);
        source.webController = state;
        source.theme = linkHandler.getTheme();
        contentSource = source;
        pageContentLoader = source;
        if (holder.refreshLayout != null) {
            holder.refreshLayout.setOnRefreshListener(() -> new PageRefreshListener(this).a());
        }
        holder.errorView.setOnClickListener(v -> p0());
        if (hasChromeHost()) {
            articleChromeController = new ArticleChromeController(this);
        }
        for (androidx.fragment.app.Fragment parent = getParentFragment(); parent != null && webViewController == null; parent = parent.getParentFragment()) {
            if (parent instanceof app.page2.WebViewController) {
                webViewController = (app.page2.WebViewController) parent;
            }
        }
        installSwipeGestures(holder.webView);
        // The blank page comes first; when it finishes, PageWebClient hands the view to the article client.
        holder.webView.setWebViewClient(new PageWebClient(0, this));
        holder.webView.loadUrl("about:blank");
        Bundle arguments = getArguments();
        String title = arguments != null ? arguments.getString("pageTitle") : null;
        if (title == null || title.isEmpty()) {
            title = "Old School RuneScape Wiki";
        }
        maxScrollY = arguments != null ? arguments.getInt("pageScrollY", 0) : 0;
        state.beginLoad();
        source.load(title);
    }

    private boolean hasChromeHost() {
        for (androidx.fragment.app.Fragment parent = getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof ArticleChrome) {
                return true;
            }
        }
        return getActivity() instanceof ArticleChrome;
    }

    /** Shows viewModel.uiState; the article client is installed first if the blank page has not finished. */
    public void updateUi() {
        if (binding == null || uiUpdater == null) {
            return;
        }
        app.page2.PageEntry state = (app.page2.PageEntry) viewModel.uiState;
        if (!blankPageLoaded && state.html != null && webController != null) {
            // The article is about to render before the blank page finished: install the article client now.
            blankPageLoaded = true;
            webController.webView.setWebViewClient(webController.pageClient);
        }
        uiUpdater.updateUi();
        app.page2.PageEntry entry = (app.page2.PageEntry) viewModel.uiState;
        if (binding.refreshLayout != null && !entry.isLoading) {
            binding.refreshLayout.setRefreshing(false);
        }
        if (entry.title != null && !entry.isLoading) {
            new PageFragmentCallback(this, 1).j(entry.title);
        }
        if (entry.html != null && entry != recordedEntry) {
            recordedEntry = entry;
            recordVisit(entry);
        }
    }

    /** The loaded state whose visit was last written to history. */
    private app.page2.PageEntry recordedEntry;

    /** Writes the visit of the loaded article to history (off the main thread). */
    private void recordVisit(app.page2.PageEntry entry) {
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        String title = Html.fromHtml(entry.title, 0).toString();
        com.veltelix.osrswiki.history.db.HistoryEntry visit = new com.veltelix.osrswiki.history.db.HistoryEntry(
                app.offline.loader.BaseUrls.of("https://" + WIKI_HOST + "/w/" + title.replace(' ', '_')), title,
                pageIdArgument(), title.replace(' ', '_'),
                new java.util.Date(), arguments.getInt("pageSource", 2), false, arguments.getString("pageSnippet"), arguments.getString("pageThumbnail"));
        new Thread(() -> app.db.AppComponent.getDatabase().historyDao().insertEntry(visit)).start();
    }

    /** The page is shown: its contents (TocData JSON from the page) fill the contents drawer. */
    private void requestContents() {
        if (webController == null || webController.destroyed) {
            return;
        }
        webController.webView.evaluateJavascript("JSON.stringify({sections:Array.prototype.map.call(document.querySelectorAll('#content h2, #content h3'),"
                + "function(h,i){var s=h.querySelector('.mw-headline')||h;return {id:i+1,level:parseInt(h.tagName.substring(1)),anchor:s.id||h.id||'',"
                + "title:s.textContent,isItalic:false,isBold:false};})})", json -> {
            if (articleChromeController == null || json == null || "null".equals(json)) {
                return;
            }
            try {
                articleChromeController.setSections((java.util.List<?>) kotlinx.coroutines.BuildersKt.runBlocking(
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new app.page2.ThemePreviewCoroutine(json, this, null)));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
    }

    /** Called by PageWebClient when the first about:blank load finished. */
    public void onBlankPageLoaded() {
        blankPageLoaded = true;
        if (webController != null) {
            webController.markTrace("blankPageLoaded");
        }
    }

    /** Reloads the article (pull to refresh). */
    public void refreshPage() {
        if (webController != null) {
            webController.beginLoad();
        }
        if (contentSource != null) {
            contentSource.refresh();
        }
    }

    /** Retry after an error: the same as a refresh. */
    public void p0() {
        refreshPage();
    }

    /** Shows the article readiness fallback: the WebView is made visible even though the page never signalled it was ready. */
    public void revealArticleFallback() {
        if (webController != null && !webController.destroyed) {
            webController.revealContent("timeoutFallback");
        }
    }

    public boolean isActive() {
        return G() && binding != null && webController != null && !webController.destroyed;
    }

    /** The article's overflow menu. */
    public void showMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(f0(), anchor);
        Menu menu = popupMenu.getMenu();
        menu.add(0, 0, 0, "Refresh");
        menu.add(0, 1, 1, "Find in page");
        menu.add(0, 2, 2, "Save for offline");
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                new app.page2.PageClickListener(this, 0).onClick(anchor);
            } else if (item.getItemId() == 2) {
                saveForOffline();
            } else {
                refreshPage();
            }
            return true;
        });
        popupMenu.show();
    }

    /** Adds the article to the Saved pages list, queued for saving, and starts the saved-page sync. */
    public void saveForOffline() {
        app.page2.PageEntry entry = (app.page2.PageEntry) viewModel.uiState;
        String title = title();
        if (title == null || entry.html == null) {
            return;
        }
        android.content.Context context = f0().getApplicationContext();
        Integer pageId = pageIdArgument();
        new Thread(() -> {
            com.veltelix.osrswiki.database.AppDatabase database = app.db.AppComponent.getDatabase();
            long now = System.currentTimeMillis();
            database.readingListRepository().insertPage(new app.readinglist.ReadingListPage(dataclient.WikiSite.DEFAULT, app.page2.Namespace.MAIN,
                    title, title.replace(' ', '_'), null, null, database.readingListDao().getOrCreateDefaultList().id, 0L, now, now, true, 0L, 0L, "en", 0L, 0L,
                    pageId, 0, 0));
            app.cleanup.SavedPageSyncScheduler.enqueueSavedPageSync(context);
        }).start();
    }

    /** The page id argument as a number, or null when it is absent or not numeric. */
    private Integer pageIdArgument() {
        String pageId = getArguments() != null ? getArguments().getString("pageId") : null;
        return pageId != null && pageId.matches("\\d+") ? Integer.valueOf(pageId) : null;
    }

    /** The HTML-decoded title of the article shown. */
    public String title() {
        app.page2.PageEntry entry = (app.page2.PageEntry) viewModel.uiState;
        return entry.title != null ? Html.fromHtml(entry.title, 0).toString() : null;
    }

    /** Edge swipes and flings on the page lead back (START) or to the contents drawer (END) through the host's controller. */
    private void installSwipeGestures(View view) {
        hostView = view;
        edgeSwipeTracker = new EdgeSwipeTracker(ViewConfiguration.get(f0()).getScaledTouchSlop());
        gestureDetector = new GestureDetector(f0(), new PageSwipeListener(this));
        gestureCallback = new PageGestureCallback() {
            @Override
            public boolean isDrawerOpen() {
                return webViewController != null && webViewController.isReady();
            }

            @Override
            public void onEdgeSwipeProgress(int gravity, float progress) {
                if (webViewController != null) {
                    webViewController.onScrollChanged(gravity, progress);
                }
            }

            @Override
            public void onEdgeSwipeCancelled() {
                if (webViewController != null) {
                    webViewController.release();
                }
            }

            @Override
            public void onTap() {
            }
        };
        MultiTouchHandler touchHandler = new MultiTouchHandler(1, this);
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == 0 && !dispatchingCancel) {
                gestureTracker.begin();
            }
            return touchHandler.onTouch(v, event);
        });
    }

    /** How far a swipe from edge travels to reach full progress: half the view's width. */
    public static float maxSwipeDistance(View view, SwipeEdge edge) {
        return Math.max(1.0F, view.getWidth() * 0.5F);
    }

    /** Holds gesture id for the page's verdict: the page reports whether an inner element owns the horizontal gesture. */
    public void awaitNavigationDecision(Long id, Integer gravity) {
        navigationGate.settledId = id;
        navigationGate.pendingDirection = gravity;
        gestureCoordinator.await(id);
        if (webController == null || webController.destroyed) {
            new GestureSnapshotCallback(this, id, gravity).onReceiveValue(null);
            return;
        }
        webController.webView.evaluateJavascript("JSON.stringify(window.articleHorizontalGestureSnapshot || null)",
                new GestureSnapshotCallback(this, id, gravity));
    }

    /** START goes back, END opens the contents drawer; without a host controller, START is a back press. */
    public void navigateForGravity(Integer gravity) {
        if (webViewController != null) {
            webViewController.onOverscroll(gravity, swipeVelocityX);
        } else if (gravity == Gravity.START && getActivity() != null) {
            getActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /** A fling toward gravity navigates like an edge swipe. */
    public void navigateToward(int gravity) {
        navigateForGravity(gravity);
    }

    /** A fling whose generation still awaits classification; it navigates if the generation is allowed when the verdict comes. */
    public void queuePendingSwipe(long generation, int gravity) {
        gestureTracker.pendingGenerations.addLast(generation);
        pendingSwipeDirection = gravity;
    }

    /** The page claimed the swipe toward gravity: its progress is taken back. */
    public void cancelGesture(int gravity) {
        swipeInProgress = false;
        if (edgeSwipeTracker != null) {
            edgeSwipeTracker.reset();
        }
        if (gestureCallback != null) {
            gestureCallback.onEdgeSwipeCancelled();
        }
    }

    @Override
    public void P() {
        super.P();
        if (webController != null) {
            webController.destroy();
        }
        if (binding != null) {
            binding.webView.destroy();
        }
        binding = null;
        hostView = null;
    }
}

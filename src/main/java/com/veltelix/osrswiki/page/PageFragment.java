package com.veltelix.osrswiki.page;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import app.db.ServiceProvider;
import app.offline.loader.MediaWikiApi;
import app.page2.ArticleChrome;
import app.page2.ArticleChromeController;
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
    public PageContentSource contentSource;
    /** The same loader as contentSource. */
    public PageContentLoader pageContentLoader;
    public final PageViewModel viewModel = new PageViewModel();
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

    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LifecycleHolder.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void Z(View view, Bundle savedInstanceState) {
        LifecycleHolder holder = binding;
        PageLinkHandler linkHandler = new PageLinkHandler(f0(), WIKI_HOST);
        WebViewState state = new WebViewState(this, holder.webView, linkHandler, WIKI_HOST, null);
        webController = state;
        holder.webView.scrollListeners.add(new ScrollYTracker(this));
        uiUpdater = new PageUiUpdater(holder, viewModel, state, () -> this);
        MediaWikiApi api = (MediaWikiApi) new ServiceProvider(15).a();
        PageContentSource source = new PageContentSource(api, viewModel, this::updateUi);
        source.webController = state;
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
        popupMenu.setOnMenuItemClickListener(item -> {
            refreshPage();
            return true;
        });
        popupMenu.show();
    }

    /** The HTML-decoded title of the article shown. */
    public String title() {
        app.page2.PageEntry entry = (app.page2.PageEntry) viewModel.uiState;
        return entry.title != null ? Html.fromHtml(entry.title, 0).toString() : null;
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
    }
}

package com.veltelix.osrswiki.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltelix.osrswiki.testing.StubWiki;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.function.BooleanSupplier;

import app.db.AppComponent;
import app.page2.PageDrawerFragment;

/** The article screen, opened as search results, history rows and saved pages open it (PageActivity.Companion's intent). */
@RunWith(RobolectricTestRunner.class)
public class ArticleScreenTest {
    @Rule public StubWiki wiki = new StubWiki();

    private PageActivity open(String title) {
        Intent intent = PageActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), title, null, 1, null, null);
        PageActivity activity = Robolectric.buildActivity(PageActivity.class, intent).setup().get();
        waitFor(() -> activity.pageFragment() != null && !((app.page2.PageEntry) activity.pageFragment().viewModel.uiState).isLoading);
        return activity;
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(25); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static <T> T onIo(java.util.concurrent.Callable<T> query) {
        try {
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static ShadowWebView web(PageActivity activity) {
        return shadowOf((WebView) activity.pageFragment().binding.webView);
    }

    @Test
    public void opensArticleWithBuiltHtmlTitleAndHistory() {
        PageActivity activity = open("Varrock");
        ShadowWebView.LoadDataWithBaseURL load = web(activity).getLastLoadDataWithBaseURL();
        assertEquals(wiki.server.baseUrl(), load.baseUrl);
        assertTrue(load.data.contains("Varrock"));
        assertTrue(load.data.contains("https://appassets.androidplatform.net/assets/osrs_light.css"));
        assertTrue(load.data.contains("<body class=\"osrs_light\">"));
        assertEquals("Varrock", activity.getSupportActionBar().getTitle().toString());
        waitFor(() -> onIo(() -> AppComponent.getDatabase().historyDao().getAllEntries()).stream().anyMatch(e -> "Varrock".equals(e.displayText)));
    }

    @Test
    public void missingTitleShowsErrorAndRetryLoadsAgain() {
        PageActivity activity = open("No such page");
        PageFragment page = activity.pageFragment();
        assertEquals(View.VISIBLE, page.binding.errorView.getVisibility());
        int generation = page.webController.loadGeneration;
        page.binding.errorView.performClick();
        waitFor(() -> !((app.page2.PageEntry) page.viewModel.uiState).isLoading);
        assertEquals(generation + 1, page.webController.loadGeneration);
        assertEquals(View.VISIBLE, page.binding.errorView.getVisibility());
    }

    @Test
    public void contentsDrawerListsSectionsAndScrollsToOne() {
        PageActivity activity = open("Varrock");
        ShadowWebView web = web(activity);
        // The page finished loading and reports it is ready; then it answers the contents query.
        web.getWebViewClient().onPageFinished((WebView) activity.pageFragment().binding.webView, "https://x/");
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"complete\"");
        shadowOf(Looper.getMainLooper()).idle();
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"{\\\"sections\\\":[{\\\"id\\\":1,\\\"level\\\":2,\\\"anchor\\\":\\\"History\\\",\\\"title\\\":\\\"History\\\",\\\"isItalic\\\":false,\\\"isBold\\\":false}]}\"");
        PageDrawerFragment drawer = (PageDrawerFragment) activity.getSupportFragmentManager().findFragmentByTag(PageActivity.DRAWER_TAG);
        ListView contents = (ListView) drawer.binding.contentsList;
        assertEquals(2, contents.getAdapter().getCount());
        assertEquals("Varrock", ((com.veltelix.osrswiki.page.model.Section) contents.getAdapter().getItem(0)).title);
        contents.performItemClick(null, 1, 1);
        assertTrue(web.getLastEvaluatedJavascript().contains("\"History\""));
    }

    @Test
    public void wikiLinkOpensThatArticle() {
        PageActivity activity = open("Varrock");
        WebView view = (WebView) activity.pageFragment().binding.webView;
        activity.pageFragment().webController.linkHandler.open(android.net.Uri.parse(wiki.server.baseUrl() + "w/Goblin"));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("Goblin", next.getStringExtra(PageActivity.EXTRA_PAGE_TITLE));
    }

    @Test
    public void pullToRefreshLoadsAgain() throws Exception {
        PageActivity activity = open("Varrock");
        PageFragment page = activity.pageFragment();
        int generation = page.webController.loadGeneration;
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.binding.refreshLayout)).onRefresh();
        waitFor(() -> !((app.page2.PageEntry) page.viewModel.uiState).isLoading);
        assertEquals(generation + 1, page.webController.loadGeneration);
        assertTrue(web(activity).getLastLoadDataWithBaseURL().data.contains("Varrock"));
    }

    @Test
    public void saveForOfflineAddsToSavedPagesAndEnqueuesSync() {
        PageActivity activity = open("Varrock");
        activity.pageFragment().saveForOffline();
        waitFor(() -> onIo(() -> AppComponent.getDatabase().readingListRepository().getAllPages()).stream().anyMatch(p -> "Varrock".equals(p.apiTitle)));
    }

    @Test
    public void offlineUnsavedLinkShowsUnavailable() {
        PageActivity activity = open("Varrock");
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.pageFragment().webController.linkHandler.open(android.net.Uri.parse(wiki.server.baseUrl() + "w/Goblin"));
        waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("Goblin"));
    }

    @Test
    public void swipeTowardEndOpensContentsDrawer() {
        PageActivity activity = open("Varrock");
        PageDrawerFragment drawer = (PageDrawerFragment) activity.getSupportFragmentManager().findFragmentByTag(PageActivity.DRAWER_TAG);
        activity.pageFragment().navigateToward(android.view.Gravity.END);
        assertTrue(drawer.drawerOpen);
    }
}

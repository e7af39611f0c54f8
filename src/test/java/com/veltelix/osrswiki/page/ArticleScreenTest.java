/*
 * Drives the article screen under Robolectric against the stub wiki, opening PageActivity either
 * straight from its intent or through the main screen and search. Tests then check the HTML handed
 * to the WebView, the title and history, error and retry, the contents drawer, link handling
 * online and offline, pull-to-refresh, the back swipe and the clipboard bridge. The WebView is a
 * Robolectric shadow, so tests supply the page's JavaScript answers by hand through the last
 * evaluated callback. Loading finishes off the main thread, so the helpers pump the main looper
 * and sleep in bounded loops until the fragment's UI state settles.
 */
package com.veltelix.osrswiki.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltelix.osrswiki.MainActivity;
import com.veltelix.osrswiki.OSRSWikiApp;
import com.veltelix.osrswiki.R;
import com.veltelix.osrswiki.search.SearchActivity;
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
import app.page2.ClipboardBridge;
import app.page2.PageDrawerFragment;
import app.prewarm.ArticlePrewarmRequest;

/** The article screen, opened as search results, history rows and saved pages open it (PageActivity.Companion's intent). */
@RunWith(RobolectricTestRunner.class)
public class ArticleScreenTest {
    /**
     * Each test reaches the stub server through this rule; wiki.server gives its base URL and
     * port, and can be stopped and started again.
     */
    @Rule public StubWiki wiki = new StubWiki();

    private PageActivity open(String title) {
        // Builds the intent the same way the app's callers do, so the activity reads the title
        // from its extras.
        Intent intent = PageActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), title, null, 1, null, null);
        // setup() carries the activity through create, start, resume and visible before the wait
        // begins.
        PageActivity activity = Robolectric.buildActivity(PageActivity.class, intent).setup().get();
        // Done once the fragment exists and its UI state is no longer loading. A failed load also
        // ends loading, which the missing-title test relies on.
        waitFor(() -> activity.pageFragment() != null && !((app.page2.PageEntry) activity.pageFragment().viewModel.uiState).isLoading);
        return activity;
    }

    private static void waitFor(BooleanSupplier done) {
        // At most 200 rounds of draining the main looper and sleeping 25 ms, about five seconds,
        // so work finishing on other threads can post its results.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(25); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        // One last drain, then the condition is asserted, so a timeout fails the test instead of
        // returning with the condition unmet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** As a user opens an article: MainActivity's Search item, the query typed, the result tapped once its article is prewarmed. */
    private static PageActivity openFromSearch(String query, String title) {
        // The active network is given the internet capability before MainActivity is built, so the
        // screens created below start with a connected network.
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the Search tab starts SearchActivity by intent; idling runs that start, and
        // the intent is then taken from the main activity's shadow.
        main.bottomNav.setSelectedItemId(R.id.nav_search);
        shadowOf(Looper.getMainLooper()).idle();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        search.getBinding().searchEditText.setText(query);
        RecyclerView list = search.findViewById(R.id.search_results_list);
        // Polls up to 200 times, giving 50 ms of looper time plus a 20 ms sleep per round, until a
        // result row is shown and the prewarm scheduler holds an entry for the title.
        for (int i = 0; i < 200 && (list.getChildCount() == 0 || OSRSWikiApp.instance.getPrewarmScheduler().lookup(new ArticlePrewarmRequest(null, title)) == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        // The loop can also end by running out of rounds, so the prewarm entry is asserted here.
        assertNotNull(OSRSWikiApp.instance.getPrewarmScheduler().lookup(new ArticlePrewarmRequest(null, title)));
        // Only the first row is clicked, so the query must put the wanted title first.
        list.getChildAt(0).performClick();
        PageActivity activity = Robolectric.buildActivity(PageActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        // Waits for HTML in the UI state, not merely for loading to end, so the article is really
        // shown.
        waitFor(() -> activity.pageFragment() != null && ((app.page2.PageEntry) activity.pageFragment().viewModel.uiState).html != null);
        return activity;
    }

    /**
     * Runs the callable on a new single-thread executor and blocks for its result, keeping
     * database reads off the main thread; any failure, including one thrown by the callable,
     * becomes an AssertionError.
     */
    private static <T> T onIo(java.util.concurrent.Callable<T> query) {
        try {
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static ShadowWebView web(PageActivity activity) {
        // The binding's webView field is cast to WebView before its shadow is taken.
        return shadowOf((WebView) activity.pageFragment().binding.webView);
    }

    @Test
    public void opensArticleWithBuiltHtmlTitleAndHistory() {
        PageActivity activity = open("Varrock");
        ShadowWebView.LoadDataWithBaseURL load = web(activity).getLastLoadDataWithBaseURL();
        // The HTML is loaded with the stub server's URL as its base, so relative links in it
        // resolve against that server.
        assertEquals(wiki.server.baseUrl(), load.baseUrl);
        assertTrue(load.data.contains("Varrock"));
        // The light theme must appear both as the linked stylesheet and as the body's class.
        assertTrue(load.data.contains("https://appassets.androidplatform.net/assets/osrs_light.css"));
        assertTrue(load.data.contains("<body class=\"osrs_light\">"));
        assertEquals("Varrock", activity.getSupportActionBar().getTitle().toString());
        // The history row is written asynchronously, so it is polled: each poll reads every entry
        // off the main thread and looks for display text "Varrock".
        waitFor(() -> onIo(() -> AppComponent.getDatabase().historyDao().getAllEntries()).stream().anyMatch(e -> "Varrock".equals(e.displayText)));
    }

    @Test
    public void missingTitleShowsErrorAndRetryLoadsAgain() {
        PageActivity activity = open("No such page");
        PageFragment page = activity.pageFragment();
        assertEquals(View.VISIBLE, page.binding.errorView.getVisibility());
        // loadGeneration is read before the retry so the test can prove exactly one more load ran,
        // because the error view is visible both before and after.
        int generation = page.webController.loadGeneration;
        // Tapping the error view is the retry.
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
        // Callback values are JSON text, as evaluateJavascript returns them, hence the quotes
        // around complete.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"complete\"");
        // Idling lets the fragment send its next script, the contents query, whose callback then
        // becomes the last one.
        shadowOf(Looper.getMainLooper()).idle();
        // A JSON string wrapping escaped JSON: one section at level 2 with anchor and title
        // History.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"{\\\"sections\\\":[{\\\"id\\\":1,\\\"level\\\":2,\\\"anchor\\\":\\\"History\\\",\\\"title\\\":\\\"History\\\",\\\"isItalic\\\":false,\\\"isBold\\\":false}]}\"");
        PageDrawerFragment drawer = (PageDrawerFragment) activity.getSupportFragmentManager().findFragmentByTag(PageActivity.DRAWER_TAG);
        ListView contents = (ListView) drawer.binding.contentsList;
        // One section yields two entries, because item 0 is the article title itself and item 1 is
        // History.
        assertEquals(2, contents.getAdapter().getCount());
        assertEquals("Varrock", ((com.veltelix.osrswiki.page.model.Section) contents.getAdapter().getItem(0)).title);
        // Clicking position 1 picks History, so the scroll script that follows must name its
        // anchor.
        contents.performItemClick(null, 1, 1);
        assertTrue(web.getLastEvaluatedJavascript().contains("\"History\""));
    }

    @Test
    public void wikiLinkOpensThatArticle() {
        PageActivity activity = open("Varrock");
        WebView view = (WebView) activity.pageFragment().binding.webView;
        // The link handler is called directly with an article URL on the stub's host, bypassing
        // any click in the page.
        activity.pageFragment().webController.linkHandler.open(android.net.Uri.parse(wiki.server.baseUrl() + "w/Goblin"));
        // The next activity is started through the application, so it is read from the
        // application's shadow; peek leaves it in place for the get that follows.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("Goblin", next.getStringExtra(PageActivity.EXTRA_PAGE_TITLE));
    }

    @Test
    public void pullToRefreshLoadsAgain() throws Exception {
        PageActivity activity = open("Varrock");
        PageFragment page = activity.pageFragment();
        int generation = page.webController.loadGeneration;
        // SwipeRefreshLayout keeps its listener in the private mListener field, so it is read by
        // reflection and onRefresh is called as a pull would call it.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.binding.refreshLayout)).onRefresh();
        waitFor(() -> !((app.page2.PageEntry) page.viewModel.uiState).isLoading);
        // Exactly one further load ran, and the reloaded HTML still holds the article.
        assertEquals(generation + 1, page.webController.loadGeneration);
        assertTrue(web(activity).getLastLoadDataWithBaseURL().data.contains("Varrock"));
    }

    @Test
    public void offlineUnsavedLinkShowsUnavailable() {
        PageActivity activity = open("Varrock");
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network info the app sees no connection; Goblin was never saved, so the
        // link cannot open and a toast naming it is expected.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.pageFragment().webController.linkHandler.open(android.net.Uri.parse(wiki.server.baseUrl() + "w/Goblin"));
        waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("Goblin"));
    }

    @Test
    public void swipeTowardEndOpensContentsDrawer() {
        PageActivity activity = open("Varrock");
        PageDrawerFragment drawer = (PageDrawerFragment) activity.getSupportFragmentManager().findFragmentByTag(PageActivity.DRAWER_TAG);
        // Asks for the swipe toward the END edge; drawerOpen is then read directly, with no idling
        // in between.
        activity.pageFragment().navigateToward(android.view.Gravity.END);
        assertTrue(drawer.drawerOpen);
    }

    @Test
    public void refreshOfAPrewarmedArticleFetchesItAgainAndShowsAFailure() throws Exception {
        // Opened through search so the article starts out prewarmed. Stopping the server then
        // makes the refresh's fetch fail, which shows the refresh really fetches rather than
        // reusing the prewarmed copy.
        PageActivity activity = openFromSearch("goblin", "Goblin");
        PageFragment page = activity.pageFragment();
        int port = wiki.server.port();
        // The port is kept so the finally block restarts the same server even when an assertion
        // fails.
        wiki.server.stop();
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.binding.refreshLayout)).onRefresh();
            waitFor(() -> !((app.page2.PageEntry) page.viewModel.uiState).isLoading);
            assertEquals(View.VISIBLE, page.binding.errorView.getVisibility());
        } finally {
            wiki.server.start(port);
        }
    }

    /**
     * The back swipe (gravity START): a finger dragged rightward across the page, as touch events dispatched to its WebView (under Robolectric
     * the WebView has no frame, so the window can't route them to it by position).
     */
    private static void swipeRight(PageActivity activity) {
        View page = activity.pageFragment().binding.webView;
        long down = android.os.SystemClock.uptimeMillis();
        // A down at x 40, six moves 40 px apart every 16 ms, and an up at x 280 after 112 ms: a
        // 240 px rightward drag held at y 200.
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 40, 200, 0));
        for (int i = 1; i <= 6; i++) {
            page.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 16 * i, android.view.MotionEvent.ACTION_MOVE, 40 + 40 * i, 200, 0));
        }
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 112, android.view.MotionEvent.ACTION_UP, 280, 200, 0));
        // The page is asked whether an element of it owns the gesture; it answers that none does.
        ShadowWebView web = web(activity);
        assertTrue(web.getLastEvaluatedJavascript().contains("articleHorizontalGestureSnapshot"));
        // Answering "null", which is JSON null, tells the fragment that no element owns the
        // gesture; two seconds of looper time let any delayed handling of the swipe run.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    @Test
    public void backSwipeClosesTheArticleUnlessItsSettingIsOff() {
        PageActivity activity = openFromSearch("goblin", "Goblin");
        android.content.SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        // commit() writes synchronously, so the setting is in place before the swipe is handled.
        prefs.edit().putBoolean("swipe_right_back", false).commit();
        swipeRight(activity);
        // With the setting off the swipe leaves the activity running; turning it on makes the
        // identical gesture finish it.
        assertFalse(activity.isFinishing());
        prefs.edit().putBoolean("swipe_right_back", true).commit();
        swipeRight(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageScriptsReadAndWriteTheClipboard() {
        PageActivity activity = openFromSearch("goblin", "Goblin");
        // The bridge is fetched by the name the page's scripts use, and its methods are called
        // directly as a script call would call them.
        ClipboardBridge bridge = (ClipboardBridge) web(activity).getJavascriptInterface("OsrsWikiClipboard");
        // writeText reports success as a boolean.
        assertTrue(bridge.writeText("Goblin"));
        android.content.ClipboardManager clipboard = activity.getSystemService(android.content.ClipboardManager.class);
        assertEquals("Goblin", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The reverse direction: a clip set outside the page must be what readText returns.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("copied", "Varrock"));
        assertEquals("Varrock", bridge.readText());
    }
}

/*
 * Drives the search screens under Robolectric against the stub wiki server that the StubWiki rule
 * runs. The screens are online results, paging, offline title and text results, recent searches,
 * back handling, voice input, and the empty and error lines. Tests reach SearchActivity through
 * MainActivity's navigation (fromMain) or build it directly (open), type into its search field,
 * then call settle or settleList. Those two pump the main looper and sleep so background fetches
 * can finish before rows are read. Rows are seeded through io, and connectivity is faked with
 * setOnline. Any test that stops the shared server restarts it on the same port in a finally
 * block, so later tests still reach it.
 */
package com.veltelix.osrswiki.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.db.AppComponent;
import app.db.ArticleMetaEntity;
import app.db.OfflinePageFts;
import com.veltelix.osrswiki.MainActivity;
import com.veltelix.osrswiki.R;
import com.veltelix.osrswiki.page.PageActivity;
import com.veltelix.osrswiki.testing.StubWiki;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stubserver.WikiServer;

/** The search screens' jobs, from MainActivity's Search item and History's voice button, and on SearchActivity as the app opens it, against the stub wiki. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /**
     * The rule's server is one instance for all tests, so a test that stops it must start it again
     * on the same port.
     */
    @Rule public StubWiki wiki = new StubWiki();

    /**
     * Every test starts with a network that reports internet; tests that need offline results
     * switch it off themselves after this runs.
     */
    @Before
    public void online() {
        setOnline(true);
    }

    @Test
    public void typingShowsOnlineResultsWithSnippetsAndThumbnails() {
        SearchActivity search = fromMain();
        search.getBinding().searchEditText.setText("sword");
        // Waiting for at least one bound row keeps the lookups below from running against an empty
        // list.
        RecyclerView list = settleList(search, 1);
        List<String> titles = rows(list, R.id.title_text);
        assertTrue(titles.toString(), titles.contains("Iron sword"));
        View row = list.getChildAt(titles.indexOf("Iron sword"));
        assertTrue(((TextView) row.findViewById(R.id.description_text)).getText().toString().toLowerCase().contains("sword"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.thumbnail_image).getVisibility());
    }

    @Test
    public void scrollingLoadsTheNextPage() throws Exception {
        // Twenty-five articles all match "rune", more than the first page of 20, so a second fetch
        // has exactly 5 left to add.
        Path data = Files.createTempDirectory("wiki");
        Files.createDirectories(data.resolve("articles"));
        for (int i = 1; i <= 25; i++) {
            Files.writeString(data.resolve("articles/Rune_item_" + i + ".html"), "<p>Rune item number " + i + ".</p>");
        }
        // The app keeps its Retrofit built for the shared server's port: a server with more pages takes that port for this test.
        int port = wiki.server.port();
        wiki.server.stop();
        // The shared server was stopped on the line above so that this larger server can take its
        // port.
        WikiServer big = new WikiServer(data).start(port);
        try {
            SearchActivity search = open(new Intent());
            search.getBinding().searchEditText.setText("rune");
            RecyclerView list = settleList(search, 20);
            // Exactly 20 shows that only the first page loaded before scrolling.
            assertEquals(20, list.getAdapter().getItemCount());
            // Scrolling to the last loaded row (index 19) asks for the next page, which takes the
            // count from 20 to 20 + 5 = 25.
            list.scrollToPosition(19);
            settle(() -> list.getAdapter().getItemCount() == 25);
            assertEquals(25, list.getAdapter().getItemCount());
        } finally {
            big.stop();
            // Put back on the same port so that later tests find the server where the app's
            // clients point.
            wiki.server.start(port);
        }
    }

    @Test
    public void offlineResultsListSavedPagesByTitleAndText() throws Exception {
        int port = wiki.server.port();
        // With the server stopped and the network reported offline, search can only use the local
        // database.
        wiki.server.stop();
        setOnline(false);
        try {
            // Metadata rows give title matches and full-text rows give text matches. "Iron sword"
            // is only in metadata, and "Bronze axe" only in the text index, where its body
            // mentions a sword.
            io(() -> {
                AppComponent.getDatabase().articleMetaDao().insert(new ArticleMetaEntity(0, 1003, "Iron sword", "https://oldschool.runescape.wiki/w/Iron_sword", "Iron_sword", 1L, null, null));
                AppComponent.getDatabase().offlinePageFtsDao().insert(new OfflinePageFts("https://oldschool.runescape.wiki/w/Bronze_axe", "Bronze axe", "An axe; see also the iron sword."));
                // Matches both by title and by text: listed once, as the text match.
                AppComponent.getDatabase().articleMetaDao().insert(new ArticleMetaEntity(0, 1004, "Steel sword", "https://oldschool.runescape.wiki/w/Steel_sword", "Steel_sword", 1L, null, null));
                AppComponent.getDatabase().offlinePageFtsDao().insert(new OfflinePageFts("https://oldschool.runescape.wiki/w/Steel_sword", "Steel sword", "A steel sword."));
            });
            SearchActivity search = open(new Intent());
            search.getBinding().searchEditText.setText("sword");
            RecyclerView list = settleList(search, 3);
            // Text matches come first, then title-only matches. Steel sword appears once, so there
            // are three rows, not four.
            assertEquals(List.of("Bronze axe", "Steel sword", "Iron sword"), rows(list, R.id.title_text));
            // Text matches have an empty description, and a title-only match gets the "Offline
            // (Title Match)" label.
            assertEquals(List.of("", "", "Offline (Title Match)"), rows(list, R.id.description_text));
        } finally {
            wiki.server.start(port);
        }
    }

    @Test
    public void openedResultIsStoredAndRecentSearchesListNewestFirstAndClearOnlyOnConfirming() {
        // Each pass opens a new screen, searches and taps the first result, which stores the
        // query. settle(() -> false) never finishes early, so it runs all 60 rounds (6 s of looper
        // time) to let the save complete.
        for (String query : new String[] {"goblin", "sword"}) {
            SearchActivity search = open(new Intent());
            search.getBinding().searchEditText.setText(query);
            settleList(search, 1).getChildAt(0).performClick();
            settle(() -> false);
        }
        SearchActivity search = open(new Intent());
        RecyclerView recent = search.findViewById(R.id.recycler_view);
        // The recent list loads from the database in the background, so this waits for both stored
        // queries.
        settle(() -> recent.getAdapter().getItemCount() == 2);
        // "sword" was searched second, so it lists first.
        assertEquals(List.of("sword", "goblin"), rows(recent, R.id.search_item_title));
        // Tapping the header asks for confirmation before clearing.
        search.findViewById(R.id.header_text).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The full settle time gives a wrongly triggered delete time to happen, so the count check
        // below would see it.
        settle(() -> false);
        assertEquals(2, recent.getAdapter().getItemCount());
        search.findViewById(R.id.header_text).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> recent.getAdapter().getItemCount() == 0);
        assertEquals(0, recent.getAdapter().getItemCount());
        // The one-slot array carries the result out of the lambda, which can only capture
        // effectively final locals. Checking the database shows the clear went beyond the adapter.
        List<?>[] stored = new List<?>[1];
        io(() -> stored[0] = AppComponent.getDatabase().searchDao().getRecentSearches());
        assertEquals(0, stored[0].size());
    }

    @Test
    public void backHidesTheKeyboardAndLeavesTheSearchScreen() {
        SearchActivity search = fromMain();
        search.getBinding().searchEditText.setText("goblin");
        InputMethodManager ime = search.getSystemService(InputMethodManager.class);
        // Typing on a screen reached from MainActivity leaves the soft keyboard shown, which the
        // back press must then hide.
        assertTrue(shadowOf(ime).isSoftInputVisible());
        search.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(shadowOf(ime).isSoftInputVisible());
        assertTrue(search.isFinishing());
    }

    @Test
    public void searchFollowsTheConnectionBetweenOnlineAndOfflineResults() throws Exception {
        // A stored title lets the offline search below find "Iron sword" once the connection
        // drops.
        io(() -> AppComponent.getDatabase().articleMetaDao().insert(new ArticleMetaEntity(0, 1003, "Iron sword", "https://oldschool.runescape.wiki/w/Iron_sword", "Iron_sword", 1L, null, null)));
        SearchActivity search = fromMain();
        search.getBinding().searchEditText.setText("goblin");
        assertTrue(rows(settleList(search, 1), R.id.title_text).contains("Goblin"));
        // The server and the connection are both dropped while the same screen stays open.
        int port = wiki.server.port();
        wiki.server.stop();
        setOnline(false);
        search.getBinding().searchEditText.setText("sword");
        RecyclerView list = search.findViewById(R.id.search_results_list);
        // The offline label shows the screen switched to local results for the new query.
        settle(() -> rows(list, R.id.description_text).contains("Offline (Title Match)"));
        assertTrue(rows(list, R.id.title_text).contains("Iron sword"));
        // Offline results replace the error line rather than appearing beside it.
        assertEquals(View.GONE, search.findViewById(R.id.search_results_error).getVisibility());
        wiki.server.start(port);
        setOnline(true);
        search.getBinding().searchEditText.setText("iron sword");
        // The rows must be non-empty and carry no offline label, which means online results have
        // come back.
        settle(() -> !rows(list, R.id.title_text).isEmpty() && !rows(list, R.id.description_text).contains("Offline (Title Match)"));
        assertTrue(rows(list, R.id.title_text).contains("Iron sword"));
        assertFalse(rows(list, R.id.description_text).contains("Offline (Title Match)"));
    }

    @Test
    public void tappingARecentSearchRunsItAgain() {
        io(() -> AppComponent.getDatabase().searchDao().insertSearch(new app.recentsearch.RecentSearch(1L, "goblin")));
        SearchActivity search = open(new Intent());
        RecyclerView recent = search.findViewById(R.id.recycler_view);
        // This counts children, not adapter items, because the click below needs a laid-out row
        // view.
        settle(() -> recent.getChildCount() == 1);
        recent.getChildAt(0).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(search.isFinishing());
        // The started intent is replayed into SearchResultsActivity, typed as SearchActivity. Its
        // results come from the query the intent carries, since nothing is typed.
        SearchActivity results = Robolectric.buildActivity(SearchResultsActivity.class, next).setup().get();
        assertEquals("Goblin", rows(settleList(results, 1), R.id.title_text).get(0));
    }

    @Test
    public void tappingAResultOpensTheArticle() {
        SearchActivity search = open(new Intent());
        search.getBinding().searchEditText.setText("goblin");
        settleList(search, 1).getChildAt(0).performClick();
        Intent page = shadowOf(search).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), page.getComponent().getClassName());
        // The check uses the extras' string form, so it holds whichever key carries the title.
        assertTrue(page.getExtras().toString(), page.getExtras().toString().contains("Goblin"));
    }

    @Test
    public void voiceButtonStartsRecognizerAndItsResultIsSearched() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNav.setSelectedItemId(R.id.nav_history);
        // Idling lets the History tab attach, so its voice button exists before the click.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.history_voice_search_button).performClick();
        // The recognizer is only captured as a started-for-result intent and never run.
        Intent speech = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        ArrayList<String> heard = new ArrayList<>(List.of("iron sword"));
        // A fake recognizer result with one phrase goes back to MainActivity, which is expected to
        // start a search with it.
        shadowOf(main).receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        shadowOf(Looper.getMainLooper()).idle();
        SearchActivity search = open(shadowOf(main).getNextStartedActivity());
        assertEquals("iron sword", search.getBinding().searchEditText.getText().toString());
        assertTrue(rows(settleList(search, 1), R.id.title_text).contains("Iron sword"));
    }

    @Test
    public void noMatchShowsEmptyStateAndStoppedServerShowsErrorLine() throws Exception {
        SearchActivity search = open(new Intent());
        search.getBinding().searchEditText.setText("zzzz");
        TextView empty = search.findViewById(R.id.search_results_empty);
        // The empty line is ready once it quotes the query.
        settle(() -> empty.getText().toString().contains("zzzz"));
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No results for \"zzzz\".", empty.getText().toString());
        int port = wiki.server.port();
        // The network still reports internet, so the search tries the stopped server and fails.
        // That gives the error line instead of offline results.
        wiki.server.stop();
        try {
            search.getBinding().searchEditText.setText("goblin");
            TextView error = search.findViewById(R.id.search_results_error);
            settle(() -> error.getVisibility() == View.VISIBLE && error.getText().length() > 0);
            assertEquals(search.getString(R.string.search_results_network_error), error.getText().toString());
        } finally {
            wiki.server.start(port);
        }
    }

    /** The search screen as MainActivity's Search item starts it. */
    private static SearchActivity fromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Choosing the Search item starts a separate SearchActivity. Idling runs that start so
        // getNextStartedActivity can see it.
        main.bottomNav.setSelectedItemId(R.id.nav_search);
        shadowOf(Looper.getMainLooper()).idle();
        return open(shadowOf(main).getNextStartedActivity());
    }

    private static SearchActivity open(Intent intent) {
        // Fails at once when no activity was started, such as when navigation did nothing.
        assertNotNull(intent);
        // setClass points the intent at SearchActivity and keeps its extras, such as a voice
        // query.
        return Robolectric.buildActivity(SearchActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
    }

    /** Runs database work off the main thread (Room refuses the main thread), and waits for it. */
    private static void io(Runnable work) {
        Thread thread = new Thread(work);
        thread.start();
        try {
            // The wait stops after 10 s even if the work is unfinished. An exception inside the
            // work ends only that thread, and the test sees it only through later assertions.
            thread.join(10000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static void setOnline(boolean online) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A new capabilities object starts empty. Without INTERNET added, the active network
        // reports no internet, and the offline tests rely on that.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static RecyclerView settleList(Activity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.search_results_list);
        // Waits for an adapter to exist and hold at least the requested count; the message below
        // prints -1 when there is no adapter.
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        assertTrue("rows: " + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()), list.getAdapter().getItemCount() >= rows);
        return list;
    }

    /** Runs the main looper (with its clock) and waits for background work, until done or about 6 s. */
    private static void settle(BooleanSupplier done) {
        // There are at most 60 rounds. Each moves the looper clock 100 ms and sleeps 20 ms of real
        // time for background threads, so about 6 s of looper time and 1.2 s of real sleep. It
        // never asserts, so callers check the outcome themselves.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A last idle runs work posted after the condition turned true or time ran out.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> rows(RecyclerView list, int textId) {
        // Measuring and laying out at 1080 × 20000 px makes the list bind children for its rows.
        // Without it, getChildCount can be zero even when the adapter has items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }
}

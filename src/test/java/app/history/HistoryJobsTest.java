/*
 * Robolectric tests for MainActivity's History tab. Entries are inserted straight into the
 * database on a worker thread, the tab is opened, and the adapter's list is polled until it holds
 * the expected row count. Date header rows sit between entries, so one visit gives two rows and an
 * empty history gives none. Tests cover order, the search bar, swipe delete, clear-all, tapping,
 * voice search, wiki backfill and filtering.
 */
package app.history;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import app.db.AppComponent;
import app.db.MultiActionFunction;
import com.veltelix.osrswiki.MainActivity;
import com.veltelix.osrswiki.R;
import com.veltelix.osrswiki.history.db.HistoryEntry;
import com.veltelix.osrswiki.page.PageActivity;
import com.veltelix.osrswiki.search.SearchActivity;
import com.veltelix.osrswiki.testing.StubWiki;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The History section from MainActivity's bottom bar; visits are recorded through HistoryRecorder. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {
    @Rule public StubWiki wiki = new StubWiki();
    /**
     * Visit times are offsets from this value. For example, now - 2 * 86_400_000 ms is two days
     * back, so that entry lands under a different day header.
     */
    private final long now = System.currentTimeMillis();
    private MainActivity activity;

    /**
     * Runs the work on a new thread and joins it, so the call runs off the test's main thread
     * while the test still waits for it to finish.
     */
    private static void offMain(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    /** AppComponent keeps the database across tests in one sandbox. */
    @Before
    public void emptyHistory() throws InterruptedException {
        // Wiping the table first keeps entries from earlier tests from changing the row counts
        // asserted here.
        offMain(() -> AppComponent.getDatabase().historyDao().deleteAllEntries());
    }

    private static HistoryEntry entry(String title, long time, String snippet, String thumb) {
        // Spaces become underscores in both the URL and the path, so "Bronze axe" gives
        // Bronze_axe; the second argument reads back as displayText.
        String path = title.replace(' ', '_');
        return new HistoryEntry("https://oldschool.runescape.wiki/w/" + path, title, null, path, new Date(time), 1, false, snippet, thumb);
    }

    /**
     * saveEntry suspends, so it runs inside runBlocking on a worker thread; the row exists by the
     * time visit returns.
     */
    private static void visit(String title, long time, String snippet, String thumb) throws InterruptedException {
        offMain(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AppComponent.getDatabase().pageDao().saveEntry(entry(title, time, snippet, thumb), cont));
            } catch (InterruptedException e) {
                // runBlocking declares InterruptedException, which a Runnable cannot throw, so it
                // is rethrown as an AssertionError.
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Makes up to 250 checks, idling the main looper and sleeping 20 ms between them, about 5 s in
     * all; the last assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * rows counts headers as well as entries, and only an exact match ends the wait.
     */
    private HistoryFragment openHistory(int rows) throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.bottomNav.setSelectedItemId(R.id.nav_history);
        // Runs pending main-thread tasks so the History fragment is in the container when it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        HistoryFragment fragment = (HistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> fragment.adapter.getCurrentList().size() == rows);
        return fragment;
    }

    private static HistoryEntry at(HistoryFragment fragment, int row) {
        return ((EntryItem) fragment.adapter.getCurrentList().get(row)).entry;
    }

    @Test
    public void entriesNewestFirstUnderDayHeaders() throws Exception {
        visit("Goblin", now - 2 * 86_400_000L, "s", "t");
        visit("Bronze axe", now, "s", "t");
        visit("Iron sword", now - 1000, "s", "t");
        // Three entries over two days make five rows: a header, then Bronze axe and Iron sword
        // newest first, then a second header and Goblin from two days back.
        HistoryFragment fragment = openHistory(5);
        List<?> rows = fragment.adapter.getCurrentList();
        assertTrue(rows.get(0) instanceof DateHeaderItem && rows.get(3) instanceof DateHeaderItem);
        assertEquals("Bronze axe", at(fragment, 1).displayText);
        assertEquals("Iron sword", at(fragment, 2).displayText);
        assertEquals("Goblin", at(fragment, 4).displayText);
        assertEquals(View.GONE, fragment.binding.emptyView.getVisibility());
    }

    @Test
    public void searchBarOpensSearchActivity() throws Exception {
        HistoryFragment fragment = openHistory(0);
        assertEquals(View.VISIBLE, fragment.binding.emptyView.getVisibility());
        fragment.binding.searchBar.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void swipeDeletesEntry() throws Exception {
        visit("Goblin", now - 1000, "s", "t");
        visit("Bronze axe", now, "s", "t");
        HistoryFragment fragment = openHistory(3);
        // The swipe callback sits in ItemTouchHelper's private mCallback field. The helper is
        // found as the recycler's first item decoration, because ItemTouchHelper attaches itself
        // to a RecyclerView that way.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ItemTouchHelper.Callback swipe = (ItemTouchHelper.Callback) callback.get(fragment.binding.recyclerView.getItemDecorationAt(0));
        // Row 1 is the newest entry, Bronze axe; swiping it away leaves the header and Goblin.
        swipe.onSwiped(fragment.binding.recyclerView.findViewHolderForAdapterPosition(1), ItemTouchHelper.LEFT);
        waitFor(() -> fragment.adapter.getCurrentList().size() == 2);
        assertEquals("Goblin", at(fragment, 1).displayText);
    }

    @Test
    public void clearAllAsksThenEmpties() throws Exception {
        visit("Goblin", now, "s", "t");
        HistoryFragment fragment = openHistory(2);
        fragment.binding.clearHistoryButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Cancelling must change nothing, and the count already matches, so waitFor could not
        // catch a wrong deletion. A fixed 300 ms wait and an idle give any deletion time to show.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, fragment.adapter.getCurrentList().size());
        fragment.binding.clearHistoryButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Clear all history", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming removes every entry, and the header goes with them, leaving an empty list.
        waitFor(() -> fragment.adapter.getCurrentList().isEmpty());
    }

    @Test
    public void tapOpensPageActivityWithExtras() throws Exception {
        visit("Goblin", now, "A weak monster", "http://x/g.png");
        HistoryFragment fragment = openHistory(2);
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Goblin", intent.getStringExtra("com.veltelix.osrswiki.page.EXTRA_PAGE_TITLE"));
        // The source extra must be 4; the 0 passed here is only the fallback when the extra is
        // missing.
        assertEquals(4, intent.getIntExtra("com.veltelix.osrswiki.page.EXTRA_PAGE_SOURCE", 0));
        assertEquals("A weak monster", intent.getStringExtra("com.veltelix.osrswiki.page.EXTRA_PAGE_SNIPPET"));
        assertEquals("http://x/g.png", intent.getStringExtra("com.veltelix.osrswiki.page.EXTRA_PAGE_THUMBNAIL"));
    }

    @Test
    public void voiceResultSearches() throws Exception {
        HistoryFragment fragment = openHistory(0);
        fragment.binding.voiceSearchButton.performClick();
        // The voice button starts recognition for a result, so its intent comes from the
        // started-for-result queue.
        Intent speech = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        // Recognition results arrive as a string list; here it holds the single phrase "goblin",
        // which becomes the query.
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("goblin")));
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK, heard);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("goblin", search.getStringExtra("query"));
    }

    /** "Sword" redirects to Iron sword on the stub wiki. */
    @Test
    public void backfillFillsSnippetAndThumbnailFromWiki() throws Exception {
        // Saved with no snippet or thumbnail, so both must be filled in from the wiki.
        visit("Sword", now, null, null);
        HistoryFragment fragment = openHistory(2);
        // A thumbnail appearing is taken to mean backfill is done; the snippet is then checked
        // without a further wait.
        waitFor(() -> at(fragment, 1).thumbnailUrl != null);
        assertTrue(at(fragment, 1).snippet.startsWith("The iron sword is"));
        assertTrue(at(fragment, 1).thumbnailUrl.endsWith("/images/Iron_sword.png"));
    }

    /** The list rule (MultiActionFunction kind 2): a query keeps the titles containing it, ignoring case. */
    @Test
    public void filterKeepsMatchingTitles() throws Exception {
        AppViewModel model = (AppViewModel) openHistory(0).viewModel.getValue();
        List<HistoryEntry> all = Arrays.asList(entry("Goblin", now, "s", "t"), entry("Bronze axe", now - 1, "s", "t"));
        // Query "GOB" with kind 2 over the two entries gives a header and Goblin, since Bronze axe
        // lacks "gob". The LiveData value is read at once, so it must be set synchronously.
        List<?> rows = (List<?>) ((LiveData<?>) new MultiActionFunction("GOB", 2, model).j(all)).getValue();
        assertEquals(2, rows.size());
        assertEquals("Goblin", ((EntryItem) rows.get(1)).entry.displayText);
    }
}

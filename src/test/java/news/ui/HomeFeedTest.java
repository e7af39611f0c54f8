/*
 * Tests MainActivity's Home tab against the stub wiki. The feed's first row holds an inner list of
 * update cards, with a "more" row that fetches the next page. Pull-to-refresh records its attempt
 * time, or shows an error line and keeps the old cards when the server is down. Tapping a card or
 * the random button starts PageActivity. openCarousel must run first in each test because it sets
 * activity, which the other helpers read.
 */
package news.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltelix.osrswiki.MainActivity;
import com.veltelix.osrswiki.R;
import com.veltelix.osrswiki.page.PageActivity;
import com.veltelix.osrswiki.testing.StubWiki;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import repository.NewsRepository;

/** The Home section (MainActivity's first tab): the wiki feed from the stub server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    /**
     * Shared across tests; the refresh-failure test stops it and restarts it on the same port.
     */
    @Rule public StubWiki wiki = new StubWiki();

    /**
     * Null until openCarousel runs in the current test.
     */
    private MainActivity activity;

    /**
     * Unlike the search tests' settle, this only runs tasks already due, without moving the looper
     * clock. It tries up to 250 times with 20 ms sleeps (about 5 s), then asserts the condition.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Opens the app on Home and waits for the feed to load into the updates carousel (the inner list of the feed's first row). */
    private RecyclerView openCarousel() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = activity.findViewById(R.id.news_recycler_view);
        // Three conditions are needed: the view model has a feed, the outer list has a row, and
        // that row's inner list has cards.
        waitFor(() -> home().getViewModel().getFeed() != null && feed.getChildCount() > 0 && ((RecyclerView) feed.getChildAt(0).findViewById(R.id.recycler_view)).getChildCount() > 0);
        return feed.getChildAt(0).findViewById(R.id.recycler_view);
    }

    /**
     * The cast holds only while Home's fragment fills fragment_container.
     */
    private NewsFragment home() {
        return (NewsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private UpdatesAdapter updates() {
        RecyclerView feed = activity.findViewById(R.id.news_recycler_view);
        return (UpdatesAdapter) ((RecyclerView) feed.getChildAt(0).findViewById(R.id.recycler_view)).getAdapter();
    }

    private static String title(View card) {
        return ((TextView) card.findViewById(R.id.update_title)).getText().toString();
    }

    private void pullToRefresh() throws Exception {
        // Reads SwipeRefreshLayout's private listener and calls onRefresh on it, the call a swipe
        // would trigger, without simulating the gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.news_swipe_refresh))).onRefresh();
    }

    private Intent nextPage() {
        // Consumes the started intent, so a second call looks at the next one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void feedListsNewestPagesWithMoreRow() throws Exception {
        RecyclerView carousel = openCarousel();
        assertEquals("Recent updates", ((TextView) activity.findViewById(R.id.active_header)).getText().toString());
        // Six pages on the wiki, five per fetch: the newest five, then the "more" row.
        assertEquals(6, carousel.getAdapter().getItemCount());
        View first = carousel.getChildAt(0);
        assertEquals("Wizards tower", title(first));
        assertTrue(((TextView) first.findViewById(R.id.update_snippet)).getText().toString().startsWith("The Wizards' Tower stands"));
        // A drawable shows that the thumbnail was loaded.
        assertNotNull(((android.widget.ImageView) first.findViewById(R.id.update_image)).getDrawable());

        // Scrolling to position 5, the "more" row, makes it bound so it can be found and clicked.
        carousel.scrollToPosition(5);
        waitFor(() -> carousel.findViewById(R.id.more_text) != null);
        carousel.findViewById(R.id.more_text).performClick();
        // The sixth page joins the carousel, and with nothing more on the wiki the "more" row goes.
        waitFor(() -> updates().items.size() == 6);
        // Six items now are six pages and no "more" row, where before they were five pages plus
        // the row.
        assertEquals(6, updates().getItemCount());
    }

    @Test
    public void pullToRefreshStoresAttemptTime() throws Exception {
        openCarousel();
        // The view model's application (AndroidViewModelFactory keeps the first test's one across tests).
        SharedPreferences prefs = home().getViewModel().getApplication().getSharedPreferences("wiki_feed_cache", Context.MODE_PRIVATE);
        // Removing the key means the wait below can pass only once this refresh writes it.
        prefs.edit().remove("wiki_feed_last_refresh_attempt").commit();
        pullToRefresh();
        waitFor(() -> prefs.contains("wiki_feed_last_refresh_attempt")
                && !((SwipeRefreshLayout) activity.findViewById(R.id.news_swipe_refresh)).isRefreshing());
        // The stored time must equal the repository's own record of the attempt.
        assertEquals(NewsRepository.getLastRefreshAttempt().longValue(), prefs.getLong("wiki_feed_last_refresh_attempt", -1L));
        assertEquals(View.GONE, activity.findViewById(R.id.news_error_text).getVisibility());
    }

    @Test
    public void refreshWithServerStoppedShowsErrorAndKeepsItems() throws Exception {
        openCarousel();
        int port = wiki.server.port();
        wiki.server.stop();
        try {
            pullToRefresh();
            TextView error = activity.findViewById(R.id.news_error_text);
            waitFor(() -> error.getVisibility() == View.VISIBLE);
            assertEquals("Home couldn’t refresh from the wiki. Please try again.", error.getText().toString());
            RecyclerView carousel = ((RecyclerView) activity.findViewById(R.id.news_recycler_view)).getChildAt(0).findViewById(R.id.recycler_view);
            // The first card is still the one from the earlier load, so a failed refresh keeps the
            // old items.
            assertEquals("Wizards tower", title(carousel.getChildAt(0)));
        } finally {
            wiki.server.start(port);
        }
    }

    @Test
    public void tappingAnUpdateOpensItsArticle() throws Exception {
        RecyclerView carousel = openCarousel();
        // Index 1 is the second-newest card.
        carousel.getChildAt(1).performClick();
        assertEquals("Varrock", nextPage().getStringExtra(PageActivity.EXTRA_PAGE_TITLE));
    }

    @Test
    public void randomButtonOpensARandomArticle() throws Exception {
        openCarousel();
        activity.findViewById(R.id.news_random_button).performClick();
        // The random page is fetched in the background, so this waits until an activity has
        // started.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String title = nextPage().getStringExtra(PageActivity.EXTRA_PAGE_TITLE);
        // The title must name one of the stub's article files, with spaces turned into
        // underscores.
        assertTrue(title, Files.isRegularFile(Paths.get("stubs/data/articles", title.replace(' ', '_') + ".html")));
    }
}

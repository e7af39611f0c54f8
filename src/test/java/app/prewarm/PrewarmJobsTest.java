/*
 * Robolectric tests that open the article screen and the history list against the StubWiki rule's
 * server, then judge the background work by counting the requests that server logged. Each article
 * is opened through open(), which uses waitFor to pump the main looper until the page HTML is set
 * and the content source's last warm-up has completed. Request counts taken before and after an
 * open show whether an open reached the network or was served from a prewarmed or cached copy. The
 * in-memory response cache is static, so it is emptied before every test.
 */
package app.prewarm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.db.AppComponent;
import app.offline.loader.NetworkCache;
import app.offline.loader.ResourceLoader;
import app.offline.loader.ResponseCache;
import app.page2.PageEntry;

import com.veltelix.osrswiki.MainActivity;
import com.veltelix.osrswiki.OSRSWikiApp;
import com.veltelix.osrswiki.R;
import com.veltelix.osrswiki.history.db.HistoryEntry;
import com.veltelix.osrswiki.page.PageActivity;
import com.veltelix.osrswiki.testing.StubWiki;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Background jobs serving the article screen: list prewarm, asset/module warming, GE prices, calculator parse. */
@RunWith(RobolectricTestRunner.class)
public class PrewarmJobsTest {
    /**
     * JUnit applies the rule around each test; its server's requests list is what every count
     * below reads.
     */
    @Rule public StubWiki wiki = new StubWiki();

    /**
     * Matched against URL-decoded request strings, so the query is written in plain form and
     * compared as a substring.
     */
    private static final String PRICES = "/timeseries?lookback=1y&id=1351";

    /**
     * ResponseCache.entries is static and outlives a test, so a price fetched earlier would
     * otherwise hide the network request the price tests count.
     */
    @Before
    public void forgetPricesInMemory() {
        // Also called directly in the middle of a test, so that the next price read has to go to
        // disk or to the network.
        synchronized (ResponseCache.lock) { ResponseCache.entries.clear(); }
    }

    /**
     * Polls at most 400 times with a 25 ms sleep, about 10 s in all, idling the main looper each
     * round so posted callbacks run. The final idle and assert fail the test if the condition
     * never became true.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(25); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private long requests(String part) {
        // Decoding first lets callers pass readable text such as braces, pipes and spaces.
        // URLDecoder throws IllegalArgumentException on a malformed percent escape.
        return wiki.server.requests.stream().map(r -> URLDecoder.decode(r, StandardCharsets.UTF_8)).filter(r -> r.contains(part)).count();
    }

    /** Opens the article as the lists do, and waits until it is shown and its warm-up is done. */
    private static PageActivity open(String title) {
        Intent intent = PageActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), title, null, 1, null, null);
        PageActivity activity = Robolectric.buildActivity(PageActivity.class, intent).setup().get();
        // Waits for the fragment, then a PageEntry state with html, then a warm-up job that has
        // completed. The cast throws ClassCastException if uiState holds another type.
        waitFor(() -> activity.pageFragment() != null && ((PageEntry) activity.pageFragment().viewModel.uiState).html != null
                && activity.pageFragment().contentSource.lastWarmup != null && activity.pageFragment().contentSource.lastWarmup.isCompleted());
        return activity;
    }

    /** The app's module cache folder (one per process: the first app of the test JVM made it). */
    private static File moduleCache() {
        return app.offline.loader.RealmViewHolder.Companion.getInstance(RuntimeEnvironment.getApplication()).directory;
    }

    private static String html(PageActivity activity) {
        return ((PageEntry) activity.pageFragment().viewModel.uiState).html;
    }

    @Test
    public void historyRowsInViewArePrewarmedAndTheArticleOpensFromThePrewarmedCopy() throws Exception {
        // Room refuses queries on the main thread by default, so the history row is inserted on
        // its own thread and joined before MainActivity starts.
        Thread insert = new Thread(() -> AppComponent.getDatabase().historyDao().insertEntry(new HistoryEntry(
                "https://oldschool.runescape.wiki/w/Varrock", "Varrock", null, "Varrock", new Date(), 1, false, null, null)));
        insert.start();
        insert.join();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNav.setSelectedItemId(R.id.nav_history);
        PrewarmScheduler scheduler = OSRSWikiApp.instance.getPrewarmScheduler();
        // Waits until the scheduler holds an entry for Varrock, meaning the visible row's prewarm
        // has run.
        waitFor(() -> scheduler.lookup(new ArticlePrewarmRequest(null, "Varrock")) != null);
        // Counted after the prewarm. The open must not raise it, so the page came from the
        // prewarmed copy and not from a second action=parse request.
        long parses = requests("action=parse");
        assertTrue(html(open("Varrock")).contains("Varrock"));
        assertEquals(parses, requests("action=parse"));
    }

    @Test
    public void schedulerRunsNoMorePrewarmsAtOnceThanThePolicyAllows() {
        // Every fetch blocks on this latch until it is counted down, so running jobs stay running
        // and the rest stay queued.
        CountDownLatch release = new CountDownLatch(1);
        PrewarmScheduler scheduler = OSRSWikiApp.instance.getPrewarmScheduler();
        // A Kotlin suspend function seen from Java takes the request plus a Continuation. Blocking
        // the thread here, rather than suspending, keeps each running slot occupied.
        kotlin.jvm.functions.Function2<ArticlePrewarmRequest, kotlin.coroutines.Continuation<? super app.page2.DownloadResult>, Object> blocked = (request, cont) -> {
            try { release.await(); } catch (InterruptedException e) { throw new AssertionError(e); }
            // Returning a value directly completes the fetch without suspending.
            return new app.page2.DownloadResult("<p/>", new com.veltelix.osrswiki.network.model.ParseResult(0, "T", null, "<p/>", null), app.page2.ContentSource.NETWORK, null);
        };
        scheduler.setFetcher(blocked);
        for (String title : new String[]{"A", "B", "C", "D"}) scheduler.schedulePrewarm(null, title);
        // Four scheduled with two running must leave two queued: 4 = 2 running + 2 queued.
        waitFor(() -> scheduler.getRunningCount() == 2);
        assertEquals(2, scheduler.getQueuedCount());
        release.countDown();
        // D is scheduled last, so its result existing shows the queued jobs ran after the release.
        waitFor(() -> scheduler.getRunningCount() == 0 && scheduler.lookup(new ArticlePrewarmRequest(null, "D")) != null);
    }

    @Test
    public void openingAnArticleWarmsItsAssetsAndModulesAndTheSecondOpenReadsTheCache() {
        open("Bronze axe");
        File cache = moduleCache();
        // The file name comes from NetworkCache.fileNameFor on the module URL, so the check
        // follows the loader's own naming.
        assertTrue(new File(cache, NetworkCache.fileNameFor(ResourceLoader.moduleUrl("oojs", true))).isFile());
        assertTrue(app.cache.WarmedAssets.INSTANCE.contains(wiki.server.baseUrl() + "images/Bronze_axe.png"));
        // Counts taken after the first open; the second open must add no module or image requests,
        // so both are read from the cache.
        long modules = requests("/load.php"), images = requests("/images/Bronze_axe.png");
        open("Bronze axe");
        assertEquals(modules, requests("/load.php"));
        assertEquals(images, requests("/images/Bronze_axe.png"));
    }

    @Test
    public void moduleCacheIsTrimmedWhenItPassesItsSizeLimit() throws Exception {
        File cache = moduleCache();
        cache.mkdirs();
        for (int i = 0; i < 3; i++) {
            // setLength extends each file to 25 MiB (25 << 20 bytes) without writing data. Three
            // make 75 MiB, well above the 40 MiB bound checked below.
            try (RandomAccessFile big = new RandomAccessFile(new File(cache, "old" + i + ".js"), "rw")) { big.setLength(25L << 20); }
        }
        open("Varrock");
        long total = 0;
        for (File f : cache.listFiles()) total += f.length();
        // 40L << 20 is 40 MiB. The total is summed after open() returns, so the trim has to be
        // done by then.
        assertTrue(total <= 40L << 20);
    }

    @Test
    public void priceSeriesIsFetchedOnceThenReadFromDisk() {
        long before = requests(PRICES);
        // The price JSON keyed by the id appears in the page html, so prices reach the page
        // itself.
        assertTrue(html(open("Bronze axe")).contains("\"1351\":{"));
        assertEquals(before + 1, requests(PRICES));
        // With the memory copy dropped, the second open can only use the disk file. One request in
        // total proves it did.
        forgetPricesInMemory();
        assertTrue(html(open("Bronze axe")).contains("\"1351\":{"));
        assertEquals(before + 1, requests(PRICES));
    }

    @Test
    public void expiredPriceFileIsDroppedAndFetchedAgain() throws Exception {
        String url = "https://prices.runescape.wiki/api/v2/osrs/timeseries?lookback=1y&id=1351";
        File file = ResponseCache.fileFor(RuntimeEnvironment.getApplication(), ResponseCache.fileKey(url));
        // The file's first line is an expiry time in ms and the rest is the body. A time one
        // second in the past makes the file already expired.
        Files.write(file.toPath(), ((System.currentTimeMillis() - 1000) + "\n{\"data\":[],\"old\":true}").getBytes(StandardCharsets.UTF_8));
        long before = requests(PRICES);
        String html = html(open("Bronze axe"));
        assertEquals(before + 1, requests(PRICES));
        assertFalse(html.contains("\"old\":true"));
        // After the refetch the stored first line lies in the future, so the new file got a fresh
        // expiry.
        assertTrue(Long.parseLong(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).split("\n")[0]) > System.currentTimeMillis());
    }

    @Test
    public void calculatorConfigIsParsedAndItsParseRequestSent() {
        // Counts the parse requests that carry this wikitext. Opening the page must send exactly
        // one more.
        long before = requests("text={{Combat level calculator|attack=1|strength=1}}");
        open("Goblin");
        assertEquals(before + 1, requests("text={{Combat level calculator|attack=1|strength=1}}"));
    }
}

/*
 * Robolectric tests for maps embedded in articles. With the network reported online, Town square
 * is found through Search and opened in PageActivity. The page's NativeMapHandler bridge is then
 * called as the page script would call it, with the placeholder's game coordinates. Each test
 * checks where the ArticleMapFragment camera starts and where a far move is clamped.
 */
package app.page2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.veltelix.osrswiki.MainActivity;
import com.veltelix.osrswiki.R;
import com.veltelix.osrswiki.page.PageActivity;
import com.veltelix.osrswiki.search.SearchActivity;
import org.robolectric.RuntimeEnvironment;
import com.veltelix.osrswiki.page.PageFragment;
import com.veltelix.osrswiki.testing.StubWiki;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWebView;
import stubmap.NativeMapStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {NativeMapStandIn.class, NativeMapStandIn.Surface.class}, instrumentedPackages = "org.maplibre.android")
public class MapArticleTest {
    @Rule public StubWiki wiki = new StubWiki();

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Opens Town square from Search and hands the page's map placeholder to the bridge as the page's script reports it
     * (data-lat/data-lon game coordinates, data-zoom 4, data-plane 0); returns the map once the camera is positioned.
     */
    private ArticleMapFragment showMap(String lat, String lon) throws Exception {
        // Gives the active network the internet capability so the app treats itself as online
        // while opening the page.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNav.setSelectedItemId(R.id.nav_search);
        ShadowLooper.idleMainLooper();
        Intent searchIntent = shadowOf(main).getNextStartedActivity();
        // MainActivity only starts Search; the activity is built here from that intent, with its
        // class set explicitly.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searchIntent.setClass(main, SearchActivity.class)).setup().get();
        search.getBinding().searchEditText.setText("town square");
        RecyclerView results = search.findViewById(R.id.search_results_list);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        // Laid out by hand so the first result row exists to click.
        results.measure(1080, 2000);
        results.layout(0, 0, 1080, 2000);
        results.getChildAt(0).performClick();
        PageActivity activity = Robolectric.buildActivity(PageActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        // Waits for the page fragment to exist and its uiState to stop loading before the WebView
        // is read.
        waitFor(() -> activity.pageFragment() != null && !((PageEntry) activity.pageFragment().viewModel.uiState).isLoading);
        PageFragment page = activity.pageFragment();
        ShadowWebView web = shadowOf((WebView) page.binding.webView);
        // The HTML handed to the WebView must carry the placeholder script that reports map
        // placeholders.
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains(PageLoader.PLACEHOLDER_SCRIPT));
        PageLoader loader = (PageLoader) web.getJavascriptInterface("NativeMapHandler");
        // The placeholder box is x 0, y 40, 300 by 200; the attributes arrive as strings, with
        // mapId null and initiallyVisible true.
        loader.onMapPlaceholder("map-0", "{\"x\":0,\"y\":40,\"width\":300,\"height\":200}",
                "{\"lat\":\"" + lat + "\",\"lon\":\"" + lon + "\",\"zoom\":\"4\",\"plane\":\"0\",\"mapId\":null,\"initiallyVisible\":true}");
        // Waits for an ArticleMapFragment child whose lastLongitude is set.
        waitFor(() -> page.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ArticleMapFragment
                && ((ArticleMapFragment) f).lastLongitude != null));
        assertEquals(android.view.View.VISIBLE, loader.containers.get("map-0").getVisibility());
        return (ArticleMapFragment) page.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ArticleMapFragment).findFirst().get();
    }

    /** The camera starts at (lat, lon) at the placeholder's zoom; asked to (50, 60), far outside either realm, it is kept at the envelope's north-east corner. */
    private static void assertCamera(ArticleMapFragment map, double lat, double lon, double north, double east) {
        CameraPosition camera = map.mapView.map.map.getCameraPosition();
        assertEquals(lat, camera.target.getLatitude(), 1e-6);
        assertEquals(lon, camera.target.getLongitude(), 1e-6);
        assertEquals(4.0, camera.zoom, 1e-6);
        // Idling after the move lets the envelope clamp run before the target is read again.
        map.mapView.map.map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(50, 60)));
        ShadowLooper.idleMainLooper();
        CameraPosition position = map.mapView.map.map.getCameraPosition();
        assertEquals(north, position.target.getLatitude(), 1e-6);
        assertEquals(east, position.target.getLongitude(), 1e-6);
    }

    // Half a pixel past the centre of 256 is 0.5 / 128 of the half-span. With the surface centred
    // on 0 and clamped at 10, that is 0.5 / 128 × 10 = 0.0390625, east and south.
    @Test
    public void surfacePlaceholderShowsTheSurfaceWithTheCameraOnItsPlaceKeptInBounds() throws Exception {
        // Town square's own placeholder: (3222, 3218) lies at the surface asset's middle pixel (128.5 of 256).
        assertCamera(showMap("3218", "3222"), -0.0390625, 0.0390625, 10, 10);
    }

    // The same half-pixel offset on the 20..30 span, with a half-span of 5, gives 0.5 / 128 × 5 =
    // 0.01953125 either side of 25, and the clamp stops at 30.
    @Test
    public void undergroundPlaceholderShowsItsRealm() throws Exception {
        // (3020, 9820) maps into Dwarven Mine's plane 0 asset (bounds 20..30), not the surface.
        assertCamera(showMap("9820", "3020"), 24.98046875, 25.01953125, 30, 30);
    }

    // (3100, 5000) lies in no record's map, so the camera opens at the surface middle (0, 0) and
    // still clamps at 10.
    @Test
    public void placeholderNoRecordMapsFallsBackToTheSurfaceMiddle() throws Exception {
        assertCamera(showMap("5000", "3100"), 0, 0, 10, 10);
    }
}

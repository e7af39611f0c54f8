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

    @Test
    public void searchedArticlesPlaceholderShowsItsMapWithTheCameraOnItsAreaKeptInBounds() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNav.setSelectedItemId(R.id.nav_search);
        ShadowLooper.idleMainLooper();
        Intent searchIntent = shadowOf(main).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searchIntent.setClass(main, SearchActivity.class)).setup().get();
        search.getBinding().searchEditText.setText("town square");
        RecyclerView results = search.findViewById(R.id.search_results_list);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        results.measure(1080, 2000);
        results.layout(0, 0, 1080, 2000);
        results.getChildAt(0).performClick();
        PageActivity activity = Robolectric.buildActivity(PageActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        waitFor(() -> activity.pageFragment() != null && !((PageEntry) activity.pageFragment().viewModel.uiState).isLoading);
        PageFragment page = activity.pageFragment();
        // The article's document measures its map placeholders once loaded; its script passes Town square's one
        // (data-lat 4, data-lon -3, data-zoom 4, data-plane 0) back through the bridge.
        ShadowWebView web = shadowOf((WebView) page.binding.webView);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains(PageLoader.PLACEHOLDER_SCRIPT));
        PageLoader loader = (PageLoader) web.getJavascriptInterface("NativeMapHandler");
        loader.onMapPlaceholder("map-0", "{\"x\":0,\"y\":40,\"width\":300,\"height\":200}",
                "{\"lat\":\"4\",\"lon\":\"-3\",\"zoom\":\"4\",\"plane\":\"0\",\"mapId\":null,\"initiallyVisible\":true}");
        waitFor(() -> page.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ArticleMapFragment
                && ((ArticleMapFragment) f).mapView.map != null
                && Math.abs(((ArticleMapFragment) f).mapView.map.map.getCameraPosition().target.getLatitude() - 4) < 1e-6));
        ArticleMapFragment map = (ArticleMapFragment) page.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ArticleMapFragment).findFirst().get();
        assertEquals(android.view.View.VISIBLE, loader.containers.get("map-0").getVisibility());
        assertEquals(-3.0, map.mapView.map.map.getCameraPosition().target.getLongitude(), 1e-6);
        assertEquals(4.0, map.mapView.map.map.getCameraPosition().zoom, 1e-6);
        map.mapView.map.map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(50, 60)));
        ShadowLooper.idleMainLooper();
        CameraPosition position = map.mapView.map.map.getCameraPosition();
        assertEquals(10.0, position.target.getLatitude(), 1e-6);
        assertEquals(10.0, position.target.getLongitude(), 1e-6);
    }
}

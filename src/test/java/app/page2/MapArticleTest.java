package app.page2;

import static org.junit.Assert.*;

import com.veltelix.osrswiki.page.PageActivity;
import org.robolectric.RuntimeEnvironment;
import com.veltelix.osrswiki.page.PageFragment;
import com.veltelix.osrswiki.testing.StubWiki;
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
import stubmap.NativeMapStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {NativeMapStandIn.class, NativeMapStandIn.Surface.class}, instrumentedPackages = "org.maplibre.android")
public class MapArticleTest {
    @Rule public StubWiki wiki = new StubWiki();

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void placeholderShowsItsMapWithTheCameraOnItsAreaKeptInBounds() throws Exception {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class,
                PageActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "Varrock", null, 1, null, null)).setup().get();
        waitFor(() -> activity.pageFragment() != null && !((PageEntry) activity.pageFragment().viewModel.uiState).isLoading);
        PageFragment page = activity.pageFragment();
        PageLoader loader = new PageLoader(page);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(page), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new MapPlaceholderLoader(loader, "{\"y\":10,\"x\":0,\"width\":300,\"height\":200}",
                        "{\"lat\":\"4\",\"lon\":\"-3\",\"zoom\":\"2\",\"plane\":\"0\",\"initiallyVisible\":true}", "map-1", null));
        waitFor(() -> page.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ArticleMapFragment
                && ((ArticleMapFragment) f).mapView.map != null
                && Math.abs(((ArticleMapFragment) f).mapView.map.map.getCameraPosition().target.getLatitude() - 4) < 1e-6));
        ArticleMapFragment map = (ArticleMapFragment) page.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ArticleMapFragment).findFirst().get();
        assertEquals(android.view.View.VISIBLE, loader.containers.get("map-1").getVisibility());
        map.mapView.map.map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(50, 60)));
        ShadowLooper.idleMainLooper();
        CameraPosition position = map.mapView.map.map.getCameraPosition();
        assertEquals(10.0, position.target.getLatitude(), 1e-6);
        assertEquals(10.0, position.target.getLongitude(), 1e-6);
    }
}

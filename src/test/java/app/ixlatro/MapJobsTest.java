/*
 * Robolectric tests for the realm map screen, run with the NativeMapStandIn shadows over
 * MapLibre's native classes. Most tests launch the map activity as the launcher does and wait for
 * the CameraController fragment. They then pick realms and floors, reset the compass and drag the
 * map, or launch again to check what is restored. Two tests call the manifest loader and asset
 * installer directly to check their schema and checksum errors.
 */
package app.ixlatro;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.media.MultiStepCoroutine;
import app.offline.loader.RealmManifestLoader;
import com.veltelix.osrswiki.R;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmAsset;
import com.veltelix.osrswiki.ixlatro.state.osrsCameraState;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import map.source.RealmManifestSource;
import map.underground.ManifestJsonCodec;
import o3.InstalledRealmAsset;
import o3.RealmAssetInstaller;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.camera.CameraPosition;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import stubmap.NativeMapStandIn;

/**
 * Uses sdk 35, with org.maplibre.android instrumented so the shadows can replace its native map
 * and surface classes inside the sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {NativeMapStandIn.class, NativeMapStandIn.Surface.class}, instrumentedPackages = "org.maplibre.android")
public class MapJobsTest {
    // Advances the main looper's clock 20 ms per check and also sleeps 20 ms, so both delayed
    // camera work and background loading can progress; it makes up to 200 checks, about 4 s.
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the realm map as the launcher does: the app's launcher entry labelled with the realm manifest's product. */
    private static CameraController open() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Picks the launcher entry labelled "OSRS Underground Maps"; findFirst().get() throws
        // NoSuchElementException if the package declares no such entry.
        ResolveInfo entry = packages.queryIntentActivities(launcher, 0).stream()
                .filter(info -> "OSRS Underground Maps".equals(info.loadLabel(packages).toString())).findFirst().get();
        launcher.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        CameraController controller = (CameraController) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> controller.adapter != null && controller.installedEnvelope != null);
        return controller;
    }

    private static CameraPosition camera(CameraController controller) {
        return controller.map.map.getCameraPosition();
    }

    @Test
    public void undergroundMapListsFiltersInstallsSwitchesFloorAndResetsCompass() throws Exception {
        CameraController controller = open();
        // Two realms are listed at first. Text set in rootView's second child narrows the list to
        // one, so that child acts as the filter field.
        assertEquals(2, controller.adapter.getItemCount());
        ((EditText) ((android.view.ViewGroup) controller.rootView).getChildAt(1)).setText("dwarven");
        assertEquals(1, controller.adapter.getItemCount());
        RecyclerView list = (RecyclerView) controller.selectorView;
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        // Selecting installs plane 0 under the key "dwarven-mine-0" and moves the camera to
        // latitude 25, so the test waits for both.
        waitFor(() -> controller.loadedAssets.containsKey("dwarven-mine-0") && Math.abs(camera(controller).target.getLatitude() - 25) < 1e-6);
        assertFalse(((InstalledRealmAsset) controller.loadedAssets.get("dwarven-mine-0")).reused);

        ((android.view.ViewGroup) controller.floorRow).getChildAt(1).performClick();
        // The floor row's second child selects plane 1, which then loads "dwarven-mine-1".
        assertEquals(1, controller.uiState.activePlane);
        waitFor(() -> controller.loadedAssets.containsKey("dwarven-mine-1"));

        // Turns the map to bearing 90 first, so the compass tap on rootView's child 5 has
        // something to undo.
        controller.map.map.moveCamera(org.maplibre.android.camera.CameraUpdateFactory.bearingTo(90));
        ((android.view.ViewGroup) controller.rootView).getChildAt(5).performClick();
        waitFor(() -> camera(controller).bearing == 0.0);
    }

    @Test
    public void compassThenDragKeepsTheZoomAndEndsInsideTheEnvelope() throws Exception {
        CameraController controller = open();
        controller.adapter.selectionListener.invoke(controller.uiState.catalog.records.get("dwarven-mine"));
        waitFor(() -> controller.loadedAssets.containsKey("dwarven-mine-0") && Math.abs(camera(controller).target.getLatitude() - 25) < 1e-6);
        // The compass sets the bearing alone: a drag after it keeps the zoom and springs back inside the envelope.
        double zoom = camera(controller).zoom;
        ((android.view.ViewGroup) controller.rootView).getChildAt(5).performClick();
        drag(controller, 280, 0);
        // The envelope is read once; the wait needs physics back at "idle" and the target
        // longitude between its west and east edges.
        map.underground.CameraCenterEnvelope envelope = controller.installedEnvelope;
        waitFor(() -> "idle".equals(controller.physicsMode) && camera(controller).target.getLongitude() >= envelope.west
                && camera(controller).target.getLongitude() <= envelope.east);
        // The horizontal drag changes neither zoom nor latitude, so both still match their values
        // from before the compass tap.
        assertEquals(zoom, camera(controller).zoom, 1e-6);
        assertEquals(25.0, camera(controller).target.getLatitude(), 1e-6);
    }

    // Sends a down at (100, 100), then five moves 50 ms apart, each adding another fifth of (dx,
    // dy), then an up at 300 ms on the end point. With dx 280 the moves reach x 156, 212, 268, 324
    // and 380.
    private static void drag(CameraController controller, int dx, int dy) {
        View canvas = controller.mapView;
        long start = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int i = 1; i <= 5; i++) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(start, start + 50 * i, MotionEvent.ACTION_MOVE, 100 + dx * i / 5f, 100 + dy * i / 5f, 0));
        }
        canvas.dispatchTouchEvent(MotionEvent.obtain(start, start + 300, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
    }

    @Test
    public void realmAndCameraAreRestoredAndTheVerifiedAssetReused() throws Exception {
        CameraController first = open();
        first.adapter.selectionListener.invoke(first.uiState.catalog.records.get("dwarven-mine"));
        waitFor(() -> first.loadedAssets.containsKey("dwarven-mine-0"));
        // Stores a settled camera built from 22.0, 27.0 and 3.0; the second launch must come back
        // with longitude 27.
        first.settleAt(new com.veltelix.osrswiki.ixlatro.state.osrsCameraState(22.0, 27.0, 3.0), "test");

        CameraController second = open();
        assertEquals("dwarven-mine", second.uiState.activeRealmId);
        waitFor(() -> Math.abs(camera(second).target.getLongitude() - 27.0) < 1e-6);
        // The plane 0 file already verified by the first launch is reused rather than installed
        // again.
        assertTrue(((InstalledRealmAsset) second.loadedAssets.get("dwarven-mine-0")).reused);
    }

    @Test
    public void dragMovesTheCameraAndTheRealmKeepsIt() throws Exception {
        CameraController controller = open();
        CameraPosition before = camera(controller);
        // The surface opens on its default game position (3222, 3218), mapped through the manifest's raster.
        assertEquals(-0.0390625, before.target.getLatitude(), 1e-6);
        assertEquals(0.0390625, before.target.getLongitude(), 1e-6);
        // Dragging right and down moves the camera target west and north. The wait needs the
        // stored "surface:0" longitude below the start, and that camera's latitude must then be
        // above it.
        drag(controller, 40, 20);
        waitFor(() -> "idle".equals(controller.physicsMode) && !controller.gestureActive && controller.uiState.cameras.get("surface:0") != null
                && ((osrsCameraState) controller.uiState.cameras.get("surface:0")).longitude < before.target.getLongitude());
        osrsCameraState kept = (osrsCameraState) controller.uiState.cameras.get("surface:0");
        assertTrue(kept.latitude > before.target.getLatitude());

        controller.adapter.selectionListener.invoke(controller.uiState.catalog.records.get("dwarven-mine"));
        waitFor(() -> controller.loadedAssets.containsKey("dwarven-mine-0") && Math.abs(camera(controller).target.getLatitude() - 25) < 1e-6);
        // Leaving for dwarven-mine and coming back to surface must restore the kept surface
        // camera, not the default position checked above.
        controller.adapter.selectionListener.invoke(controller.uiState.catalog.records.get("surface"));
        waitFor(() -> Math.abs(camera(controller).target.getLongitude() - kept.longitude) < 1e-6);
        assertEquals(kept.latitude, camera(controller).target.getLatitude(), 1e-6);
    }

    @Test
    public void brokenManifestGivesTheLoadersError() throws Exception {
        // The bundled manifest is read as text so that a copy with one changed field can be packed
        // into a temporary zip.
        String text = new String(RuntimeEnvironment.getApplication().getAssets().open("underground-realms.json").readAllBytes(), "UTF-8");
        File apk = File.createTempFile("broken", ".zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/underground-realms.json"));
            // Only the exact text "schema_version": 1, with one space, is replaced; if that text
            // were absent the copy would load normally and fail() would be reached.
            zip.write(text.replace("\"schema_version\": 1", "\"schema_version\": 2").getBytes("UTF-8"));
        }
        AssetManager assets = AssetManager.class.getConstructor().newInstance();
        // A fresh AssetManager gets the zip through the hidden addAssetPath method, so
        // assets/underground-realms.json resolves to the altered copy.
        ReflectionHelpers.callInstanceMethod(assets, "addAssetPath", ReflectionHelpers.ClassParameter.from(String.class, apk.getPath()));
        try {
            new RealmManifestLoader(4, null, new RealmManifestSource(assets, new ManifestJsonCodec())).q(kotlin.Unit.INSTANCE);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Unsupported realm manifest schema 2", e.getMessage());
        }
    }

    @Test
    public void assetWithWrongSha256IsRefused() throws Exception {
        String text = new String(RuntimeEnvironment.getApplication().getAssets().open("underground-realms.json").readAllBytes(), "UTF-8");
        map.underground.SurfaceRef catalog = (map.underground.SurfaceRef) new RealmManifestLoader(4, null,
                new RealmManifestSource(RuntimeEnvironment.getApplication().getAssets(), new ManifestJsonCodec())).q(kotlin.Unit.INSTANCE);
        osrsRealmAsset asset = (osrsRealmAsset) catalog.surface.assets.get(0);
        // Every occurrence of that checksum becomes 64 zeros, the hex length of a SHA-256. The
        // first realm's first asset is then decoded from the altered JSON.
        String wrong = text.replace(asset.checksum, "0".repeat(64));
        osrsRealmAsset forged = (osrsRealmAsset) new ManifestJsonCodec().json.a(
                new org.json.JSONObject(wrong).getJSONArray("realms").getJSONObject(0).getJSONArray("assets").getJSONObject(0).toString(),
                osrsRealmAsset.Companion.serializer());
        File dir = Files.createTempDirectory("realms").toFile();
        try {
            // Installing the altered asset into a fresh temporary directory must fail with a
            // checksum mismatch.
            new MultiStepCoroutine(forged, new RealmAssetInstaller(RuntimeEnvironment.getApplication().getAssets(), dir), null, 10).q(kotlin.Unit.INSTANCE);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("Checksum mismatch"));
        }
        assertFalse(new File(dir, "0".repeat(64) + ".mbtiles").exists());
    }
}

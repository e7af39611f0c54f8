/*
 * Runs the underground-realm map screen. onCreateView builds the views in code, and onViewCreated
 * opens the state store and starts the map. Once the base style loads, the realm manifest is read
 * on a worker thread, and showCatalog then restores or creates uiState on the main thread, fills
 * the realm list and loads the active realm. applyRealm installs a loaded realm's raster tiles and
 * places the camera, from the camera saved for that realm and plane or by fitting its envelope.
 * CameraFrameCallback is built on this controller and posted by scheduleFrame. persistCamera,
 * called by settleAt and applyInitialCamera, folds the camera into uiState and saves it.
 */
package app.ixlatro;

import android.graphics.Point;
import android.graphics.PointF;
import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.fragment.app.Fragment;

import com.veltelix.osrswiki.ixlatro.model.osrsRealmAsset;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord;
import com.veltelix.osrswiki.ixlatro.state.osrsCameraState;

import java.util.Map;

import gesture.GestureState;
import jalvarel.InstalledCameraChanged;
import jalvarel.InstalledCameraIdentity;
import jalvarel.JalvaRelStore;
import jalvarel.RealmUiState;
import kotlin.Lazy;
import kotlin.LazyKt;
import map.underground.CameraCenterEnvelope;
import map.underground.SpringState;
import map.underground.MapManifestUtil;
import map.underground.ManifestJsonCodec;
import map.underground.SurfaceRef;
import map.source.RealmManifestSource;
import o3.RealmAssetInstaller;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.K;
import org.maplibre.android.maps.u_2;
import realmlogic.RealmReducer;

/**
 * Controller of the underground-realm map screen: it holds the realm UI state and its store, the
 * installed camera envelope, the gesture and physics state (inertia, zoom inertia, edge spring,
 * stepped by CameraFrameCallback) and the screen's views.
 */
public class CameraController extends Fragment {
    // Realm state
    public RealmUiState uiState;
    /**
     * Created in onViewCreated; showCatalog restores uiState from it, and persistCamera saves each
     * new state but skips the save while it is null.
     */
    public JalvaRelStore stateStore;
    public final RealmReducer reducer = RealmReducer.INSTANCE;
    public RealmAssetInstaller repository;
    /**
     * Set from the loaded style in onViewCreated and replaced by applyRealm; loadActiveRealm does
     * nothing while it is null.
     */
    public K loadedMap;
    /**
     * Raised by cancelPendingSwitch and invalidateMap; each RealmAssetLoader is given the value
     * that is current when it is launched.
     */
    public int revision;
    public Object pendingRealmLoad;
    public Object pendingRequest;
    public long realmSwitchedAtNanos;
    public long lastSwitchNanos;

    // Installed camera
    public int installGeneration;
    /**
     * Holds the request id of the last applyRealm, or the state's switchRequestId after
     * updateCameras.
     */
    public long installRevision;
    public int installVersion;
    public final GestureState gestureState = new GestureState();
    /**
     * Null until installEnvelope runs and again after clearRealmOverlays, so currentEnvelope can
     * return null.
     */
    public CameraCenterEnvelope installedEnvelope;

    // Map and views
    public u_2 map;
    public View mapView;
    public View rootView;
    public View selectorView;
    public TextView statusText;
    public View floorRow;
    public TextView floorCurrentText;
    public Insets systemInsets = Insets.NONE;
    public Insets cutoutInsets = Insets.NONE;
    public Insets tappableInsets = Insets.NONE;
    public int imeBottom;
    public boolean imeVisible;
    public boolean isLandscape;
    public Runnable pendingUpdate;
    public Runnable pendingAnimation;
    public View progress;
    public View floorControlCard;
    public View linksButton;

    // Physics
    public String physicsMode = "idle";
    public boolean physicsSuspended;
    public String physicsSource = "none";
    public long lastFrameNanos;
    public int frameCount;
    public double velocityX;
    public double velocityY;
    public double zoomVelocity;
    public Point zoomAnchorScreen;
    public GeoPoint zoomAnchorGeo;
    public Number zoomStartLevel;
    public Object zoomStartTime;
    public double maxZoomDelta;
    public boolean applyingZoomStep;
    /**
     * springTarget and the two SpringState fields are set together by startSpring and cleared
     * together by stopPhysics.
     */
    public GeoPoint springTarget;
    public SpringState springLatitude;
    public SpringState springLongitude;
    /**
     * Set to null by startGesture when a new gesture begins.
     */
    public Runnable settleRunnable;
    public double settledLongitude;
    public boolean atEdge;
    /**
     * A single instance, so every scheduleFrame call posts the same callback object.
     */
    private final CameraFrameCallback frameCallback = new CameraFrameCallback(this);

    // Gestures
    public boolean gestureActive;
    public boolean dragging;
    public boolean multiTouch;
    public float downX;
    public float downY;
    public double lastSpan;
    public long lastSpanTime;
    public PointF focusPoint;
    public PointF previousFocusPoint;
    public VelocityTracker velocityTracker;
    /**
     * Lazy because requireContext throws until the fragment is attached, and field initializers
     * run at construction; the first read after attach computes and keeps the value.
     */
    public final Lazy touchSlop = LazyKt.lazy(() -> ViewConfiguration.get(requireContext()).getScaledTouchSlop());

    // Timings (logged only)
    public long toggleNanos;

    // The screen's start: the realm list, its filter, the floor and compass controls and the map.
    public pelsario.PelsaRioAdapter adapter;
    /**
     * Assets by id from every applyRealm, in insertion order; each loader gets a copy taken at
     * launch, so later puts do not reach a loader already running.
     */
    public final Map loadedAssets = new java.util.LinkedHashMap();
    public org.maplibre.android.maps.Style.OnStyleLoaded styleReady;

    /**
     * Builds the whole layout in code, top to bottom: status text, filter field, realm list, floor
     * row, current floor, compass button and map canvas.
     */
    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        android.content.Context context = requireContext();
        // MapLibre is initialized with the application context before the map canvas below is
        // created, as its map views require.
        org.maplibre.android.MapLibre.getInstance(context.getApplicationContext());
        android.widget.LinearLayout root = new android.widget.LinearLayout(context);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        statusText = new TextView(context);
        android.widget.EditText filter = new android.widget.EditText(context);
        filter.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
            public void onTextChanged(CharSequence text, int start, int before, int count) {}
            public void afterTextChanged(android.text.Editable text) { applyFilter(text.toString()); }
        });
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(context);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        floorRow = new android.widget.LinearLayout(context);
        floorCurrentText = new TextView(context);
        android.widget.Button compass = new android.widget.Button(context);
        compass.setText("N");
        compass.setOnClickListener(new app.ui.fragment.ActionClickListener(11, this));
        org.maplibre.android.maps.MapCanvasView canvas = new org.maplibre.android.maps.MapCanvasView(context);
        canvas.setOnTouchListener(new app.page2.MultiTouchHandler(3, this));
        root.addView(statusText);
        root.addView(filter);
        root.addView(list);
        root.addView(floorRow);
        root.addView(floorCurrentText);
        root.addView(compass);
        // Width -1 is match-parent; height 0 with weight 1 gives the canvas the height left by the
        // views above, e.g. 300 px of a 1000 px column when they take 700.
        root.addView(canvas, new android.widget.LinearLayout.LayoutParams(-1, 0, 1f));
        rootView = root;
        selectorView = list;
        mapView = canvas;
        return root;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        android.content.Context context = requireContext();
        stateStore = new JalvaRelStore(context);
        repository = new RealmAssetInstaller(context.getAssets(), new java.io.File(context.getFilesDir(), "underground-realms"));
        org.maplibre.android.maps.MapCanvasView canvas = (org.maplibre.android.maps.MapCanvasView) mapView;
        canvas.onStart();
        canvas.getMapAsync(real -> {
            map = canvas.map;
            // The realm load waits for the base style: loadedMap is set and the manifest is read
            // only inside the style callback, so loadActiveRealm later finds a map to draw on.
            real.setStyle(new org.maplibre.android.maps.Style.Builder().fromJson(app.mapstyle.MapStyleHelper.BASE_STYLE_JSON), style -> {
                loadedMap = new K(style);
                loadManifest();
            });
        });
    }

    @Override
    public void onDestroyView() {
        ((org.maplibre.android.maps.MapCanvasView) mapView).onDestroy();
        super.onDestroyView();
    }

    /** Reads and checks the realm manifest off the main thread, then shows the realms (or the loader's error). */
    public void loadManifest() {
        ManifestJsonCodec codec = new ManifestJsonCodec();
        RealmManifestSource source = new RealmManifestSource(requireContext().getAssets(), codec);
        // The manifest is read on a plain thread to keep the main thread free; any Throwable
        // becomes the result, so showCatalog receives either a catalog or an error.
        new Thread(() -> {
            Object result;
            try {
                result = new app.offline.loader.RealmManifestLoader(4, null, source).q(kotlin.Unit.INSTANCE);
            } catch (Throwable error) {
                result = error;
            }
            Object loaded = result;
            // Posting to rootView brings showCatalog back onto the main thread, where the views
            // and uiState are touched.
            rootView.post(() -> showCatalog(loaded));
        }).start();
    }

    public void showCatalog(Object loaded) {
        if (loaded instanceof Throwable) {
            reportLoadError(this, ((Throwable) loaded).getMessage(), (Throwable) loaded);
            return;
        }
        SurfaceRef catalog = (SurfaceRef) loaded;
        // A state saved for this catalog wins; otherwise a fresh state starts at the surface
        // realm's id and default plane with empty maps.
        RealmUiState restored = stateStore.restore(catalog);
        uiState = restored != null ? restored : new RealmUiState(catalog, catalog.surface.id, catalog.surface.defaultPlane, new java.util.LinkedHashMap(), new java.util.LinkedHashMap(), "", 0L);
        // The adapter is built before applyFilter, which does nothing while adapter is null, and
        // starts with the active realm id; its dispatcher is bound to this controller's
        // selectRealm method.
        adapter = new pelsario.PelsaRioAdapter(requireContext(), uiState.activeRealmId, new db.factory.RealmPresentationMap(),
                new app.history.ActionDispatcher(1, this, CameraController.class, "selectRealm", "selectRealm(Lcom/veltelix/osrswiki/ixlatro/model/osrsRealmRecord;)V", 0, 0, 9));
        ((androidx.recyclerview.widget.RecyclerView) selectorView).setAdapter(adapter);
        applyFilter("");
        render();
        loadActiveRealm();
    }

    /** Shows the realms whose name holds the typed text (accents, case and spacing ignored). */
    public void applyFilter(String query) {
        // Text typed before the catalog arrives is ignored, since there is no adapter or state
        // yet.
        if (adapter == null) return;
        String wanted = MapManifestUtil.normalizeText(query);
        java.util.List shown = new java.util.ArrayList();
        for (Object record : uiState.catalog.records.values()) {
            // Both the record name and the query go through normalizeText, so a record matches
            // when its normalized name contains the normalized query.
            if (MapManifestUtil.normalizeText(((osrsRealmRecord) record).name).contains(wanted)) shown.add(record);
        }
        adapter.setRecords(shown);
        adapter.notifyDataSetChanged();
    }

    /** Installs the active realm and plane's asset and applies it (RealmAssetLoader, then applyRealm). */
    public void loadActiveRealm() {
        RealmUiState state = uiState;
        // Returns until both the restored state and the base style exist.
        if (state == null || loadedMap == null) return;
        app.realmassets.RealmAssetSet set = new app.realmassets.RealmAssetSet(java.util.Collections.singletonList(new app.realmassets.RealmAssetSet.Member(state.activeAsset())));
        // The loader is handed the switch request id, the current revision, the style, the active
        // record and a copy of loadedAssets taken now.
        RealmAssetLoader loader = new RealmAssetLoader(set, this, state.switchRequestId, revision, loadedMap, state.activeRecord(), new java.util.LinkedHashMap(loadedAssets));
        // Launched in the view lifecycle's scope, so the load is cancelled when the view is
        // destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> loader.load(scope, continuation));
    }

    public void scheduleFrame() {
        // Choreographer runs a posted callback once, at the next frame; a further frame needs
        // another post.
        Choreographer.getInstance().postFrameCallback(frameCallback);
    }

    public CameraCenterEnvelope currentEnvelope() {
        return installedEnvelope;
    }

    public osrsCameraState currentCameraState() {
        // Null means no map yet or no camera target; persistCamera then saves nothing.
        if (map == null) return null;
        CameraPosition position = map.d.c();
        if (position == null || position.target == null) return null;
        return new osrsCameraState(position.target.getLatitude(), position.target.getLongitude(), position.zoom, position.bearing, position.tilt);
    }

    /**
     * Resets the physics fields to idle and logs the frame count; settled true keeps zoomVelocity,
     * as settleAt does, while gestures, realm switches and the initial camera pass false and clear
     * it.
     */
    public void stopPhysics(String reason, boolean settled) {
        physicsMode = "idle";
        physicsSource = reason;
        lastFrameNanos = 0L;
        velocityX = 0.0;
        velocityY = 0.0;
        springTarget = null;
        springLatitude = null;
        springLongitude = null;
        if (!settled) zoomVelocity = 0.0;
        Log.d("osrsIxlaTro", "physics_stop reason=" + reason + " settled=" + settled + " frames=" + frameCount);
    }

    public void moveCamera(osrsCameraState state) {
        if (map == null) return;
        // The camera jumps to the state's target, zoom, bearing and tilt in one update.
        map.f(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(state.latitude, state.longitude)).zoom(state.zoom).bearing(state.bearing).tilt(state.tilt).build()));
    }

    public void applyCamera(osrsCameraState state) {
        moveCamera(state);
    }

    public void updateEdgeState(osrsCameraState state, CameraCenterEnvelope envelope) {
        atEdge = !com.bumptech.glide.d_2.B(state, com.bumptech.glide.d_2.C(state, envelope).clamped);
    }

    /**
     * Each axis gets its own spring, seeded with the start coordinate and velocity; springTarget
     * holds the goal, and the mode is set to spring before the first frame is posted.
     */
    public void startSpring(osrsCameraState from, osrsCameraState target, double latVelocity, double lngVelocity) {
        springTarget = new GeoPoint(target.latitude, target.longitude);
        springLatitude = new SpringState(from.latitude, latVelocity);
        springLongitude = new SpringState(from.longitude, lngVelocity);
        physicsMode = "spring";
        scheduleFrame();
    }

    /**
     * Order matters: the camera is applied before persistCamera so the saved state holds the new
     * position, and physics stops with settled true so zoomVelocity is kept.
     */
    public void settleAt(osrsCameraState state, String reason) {
        applyCamera(state);
        settledLongitude = state.longitude;
        stopPhysics(reason, true);
        persistCamera();
        refreshOverlays();
    }

    /**
     * Not rounded: 16 dp at density 2.75 gives 44.0.
     */
    public double dpToPx(int dp) {
        return dp * (double) getResources().getDisplayMetrics().density;
    }

    /**
     * Rounded to the nearest pixel: 3 dp at density 2.75 gives 8.25, returned as 8.
     */
    public int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Clears the recorded zoom start, anchor geo point and largest delta so the next zoom begins
     * fresh.
     */
    public void notifyZoomSettled() {
        zoomStartLevel = null;
        zoomStartTime = null;
        zoomAnchorGeo = null;
        maxZoomDelta = 0.0;
    }

    /** Keeps the current camera for the active realm and plane, and saves the state. */
    public void persistCamera() {
        RealmUiState state = uiState;
        osrsCameraState camera = currentCameraState();
        if (state == null || camera == null) return;
        // The reducer records the camera under the active realm, plane and switch request id; the
        // result replaces uiState before it is saved.
        RealmUiState updated = RealmReducer.reduce(state, new InstalledCameraChanged(state.activeRealmId, state.activePlane, state.switchRequestId, camera));
        uiState = updated;
        if (stateStore != null) stateStore.saveState(updated);
    }

    public void refreshOverlays() {
        if (mapView != null) mapView.invalidate();
    }

    /**
     * The identity goes into gestureState, and the envelope becomes the one currentEnvelope
     * returns.
     */
    public void installEnvelope(InstalledCameraIdentity identity, CameraCenterEnvelope envelope) {
        gestureState.activeIdentity = identity;
        installedEnvelope = envelope;
    }

    /** Zoom at which the envelope fills the map view, not below the asset's minZoom. */
    public double fitZoom(osrsRealmAsset asset, CameraCenterEnvelope envelope) {
        // Before layout a view reports 0 width or height, so the display size stands in until the
        // map view is measured.
        int width = mapView != null && mapView.getWidth() > 0 ? mapView.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = mapView != null && mapView.getHeight() > 0 ? mapView.getHeight() : getResources().getDisplayMetrics().heightPixels;
        return com.bumptech.glide.CameraFit.zoomToFit(asset.minZoom, envelope, width, height);
    }

    public void applyInitialCamera(osrsCameraState state) {
        // Physics stops with settled false, clearing any zoom velocity, before the camera jumps to
        // the state.
        stopPhysics("initial-camera", false);
        moveCamera(state);
        settledLongitude = state.longitude;
        persistCamera();
        refreshOverlays();
    }

    public void recordInteraction(String name, boolean fromGesture) {
        Log.d("osrsIxlaTro", "interaction " + name + " gesture=" + fromGesture);
    }

    public void recordElapsedNanos(long nanos) {
        Log.d("osrsIxlaTro", "interaction_nanos=" + nanos);
    }

    public void recordRealmSwitch(long nanos) {
        Log.d("osrsIxlaTro", "realm_switch_nanos=" + nanos);
    }

    public void logSwitchLatency(long nanos) {
        Log.d("osrsIxlaTro", "plane_switch_nanos=" + nanos);
    }

    public void recordToggleTime(long nanos) {
        toggleNanos = nanos;
    }

    /** Drops a realm switch still in flight. */
    public void cancelPendingSwitch() {
        // Raising revision makes the value given to any loader already launched differ from the
        // current one.
        pendingRequest = null;
        pendingRealmLoad = null;
        revision++;
    }

    /**
     * Forgets the installed envelope and gesture identity, and stops physics under the reason
     * realm-switch.
     */
    public void clearRealmOverlays() {
        installedEnvelope = null;
        gestureState.activeIdentity = null;
        stopPhysics("realm-switch", false);
    }

    /** Shows the active realm and plane in the status and floor views. */
    public void render() {
        RealmUiState state = uiState;
        if (state == null) return;
        osrsRealmRecord record = state.activeRecord();
        if (statusText != null) statusText.setText(record.name);
        if (floorCurrentText != null) floorCurrentText.setText(String.valueOf(state.activePlane));
        if (floorRow instanceof android.view.ViewGroup) {
            android.view.ViewGroup row = (android.view.ViewGroup) floorRow;
            // Floor buttons are rebuilt on every render, one per plane of the active record, each
            // click wired through ActionClickListener kind 8 with its plane.
            row.removeAllViews();
            for (Object plane : record.planes) {
                android.widget.Button button = new android.widget.Button(row.getContext());
                button.setText(String.valueOf(plane));
                button.setOnClickListener(new app.history.ActionClickListener(plane, 8, this));
                row.addView(button);
            }
        }
    }

    public void updateRealmUi() {
        render();
        refreshSelector();
    }

    public void refreshSelector() {
        if (adapter != null && uiState != null) {
            adapter.setActiveRealmId(uiState.activeRealmId);
            adapter.notifyDataSetChanged();
        }
        if (selectorView != null) selectorView.invalidate();
    }

    /** A new install: later installs and realm loads make older ones stale. */
    public void updateCameras() {
        installRevision = uiState != null ? uiState.switchRequestId : installRevision;
        refresh();
        loadActiveRealm();
    }

    public void invalidateMap() {
        // Raising revision first means the reload below runs with a revision that no earlier
        // loader holds.
        revision++;
        if (mapView != null) mapView.invalidate();
        loadActiveRealm();
    }

    public void refresh() {
        render();
        refreshOverlays();
    }

    /** Lays the top strip (status text and realm selector) out again after its insets or params changed. */
    public void updateTopLayout() {
        if (statusText != null) statusText.requestLayout();
        if (selectorView != null) selectorView.requestLayout();
    }

    /** Lays the floor row out again after its insets or params changed. */
    public void updateFloorLayout() {
        if (floorRow != null) floorRow.requestLayout();
    }

    /** Lays the floor control card and the links button out again after their margins changed. */
    public void updateControlsLayout() {
        if (floorControlCard != null) floorControlCard.requestLayout();
        if (linksButton != null) linksButton.requestLayout();
    }

    public static void reportLoadError(CameraController controller, String message, Throwable error) {
        Log.e("osrsIxlaTro", message, error);
        if (controller.statusText != null) controller.statusText.setText(message);
    }

    /** Takes the loaded assets of a realm as the current ones and redraws. */
    public static void applyRealm(CameraController controller, K style, osrsRealmRecord record, Object assetSet, Map loaded, long requestId, int revision) {
        controller.loadedMap = style;
        controller.pendingRealmLoad = null;
        controller.loadedAssets.putAll(loaded);
        // The realm's tiles replace the previous realm's, then the camera goes to its saved place or fits the asset.
        RealmUiState state = controller.uiState;
        osrsRealmAsset asset = state.activeAsset();
        o3.InstalledRealmAsset installed = (o3.InstalledRealmAsset) loaded.get(asset.id);
        org.maplibre.android.maps.Style mapStyle = style.style;
        // The old realm layer is removed before its source, since MapLibre will not remove a
        // source a layer still uses; both are then added again over the installed mbtiles file.
        if (mapStyle.getLayer("realm") != null) mapStyle.removeLayer("realm");
        if (mapStyle.getSource("realm") != null) mapStyle.removeSource("realm");
        mapStyle.addSource(new org.maplibre.android.style.sources.RasterSource("realm", "mbtiles://" + installed.file.getAbsolutePath(), asset.tileSize));
        mapStyle.addLayer(new org.maplibre.android.style.layers.RasterLayer("realm", "realm"));
        // Each install raises installGeneration; the new identity carries that generation, the
        // request id and the record id, so it differs from every earlier install's.
        controller.installGeneration++;
        controller.installRevision = requestId;
        controller.installVersion = controller.installGeneration;
        InstalledCameraIdentity identity = new InstalledCameraIdentity(state.activePlane, controller.installGeneration, requestId, record.id);
        CameraCenterEnvelope envelope = CameraCenterEnvelope.Companion.buildEnvelope(java.util.Collections.singletonList(asset));
        // Saved cameras are keyed by record id and plane, so each plane of a realm keeps its own
        // position.
        osrsCameraState saved = (osrsCameraState) state.cameras.get(RealmReducer.cameraKey(record.id, state.activePlane));
        if (saved != null) {
            controller.installEnvelope(identity, envelope);
            controller.applyInitialCamera(saved);
        } else {
            new EnvelopeFitTask(controller, identity, envelope, record, asset, controller.fitZoom(asset, envelope)).run();
        }
        controller.refresh();
    }

    /** Distance between the first two pointers. */
    public static double spanOf(MotionEvent event) {
        // Fewer than two pointers gives 0; pointers at (0,0) and (30,40) give 50.
        if (event.getPointerCount() < 2) return 0.0;
        return Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /** Mean position of the pointers. */
    public static PointF focusOf(MotionEvent event) {
        float x = 0f;
        float y = 0f;
        int n = event.getPointerCount();
        for (int i = 0; i < n; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        // Example: pointers at (0,0) and (30,40) give a focus of (15,20).
        return new PointF(x / n, y / n);
    }

    /** A gesture takes over the camera: physics stops, and the drag starts once. */
    public static void startGesture(CameraController controller) {
        // Only the first call of a gesture stops physics and drops settleRunnable; every call
        // marks the gesture and drag active and copies focusPoint into previousFocusPoint.
        if (!controller.gestureActive) {
            controller.stopPhysics("gesture", false);
            controller.settleRunnable = null;
        }
        controller.gestureActive = true;
        controller.dragging = true;
        controller.previousFocusPoint = controller.focusPoint;
    }
}

/*
 * Shows an interactive map inside a fragment by building a MapCanvasView in code in onCreateView
 * and forwarding each fragment lifecycle event to that view or its renderer. Once the view exists,
 * onViewCreated hands a MapReadyCallback to the map, either at once or by queueing it until the
 * map is ready. applyInitialCamera sets the map's zoom limits from the asset's zoom range and the
 * view's size, then registers an idle listener that carries the camera envelope. The mapView field
 * is the shared state: every lifecycle override after onCreateView reads it and fails through
 * NullChecks.throwUninitialized if it is still null.
 */
package app.page2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltelix.osrswiki.ixlatro.model.osrsRealmAsset;

import org.maplibre.android.MapLibre;
import org.maplibre.android.maps.MapCanvasView;
import org.maplibre.android.maps.MapHandle;
import org.maplibre.android.maps.ZoomBounds;
import org.maplibre.android.maps.renderer.MapRenderer;

import app.db.MultiActionFunction;
import app.fragment.BaseFragment;
import app.history.ActionDispatcher2;
import app.mapstyle.MapStyleHelper;
import app.runtime.NullChecks;
import map.underground.CameraCenterEnvelope;

/**
 * Hosts an interactive MapLibre map view.
 */
public final class ArticleMapFragment extends BaseFragment {
    public static final ArticleMapFragmentCompanion Companion = new ArticleMapFragmentCompanion();
    public MultiActionFunction assetLoader;

    /**
     * When non-null, onDestroyView invokes it with Boolean.FALSE before the map view is torn down.
     */
    public ActionDispatcher2 mapScope;
    public ArticleMapState mapState;

    /**
     * Assigned in onCreateView; the lifecycle overrides below throw through
     * NullChecks.throwUninitialized while it is null, so none of them may run before onCreateView.
     */
    public MapCanvasView mapView;

    public MapStyleHelper mapStyleHelper;
    /**
     * Only removed from the map view when non-null, and always cleared in onDestroyView so a
     * destroyed view keeps no reference to it.
     */
    public MapIdleCleanupListener mapStyleListener;
    public SearchRepository mapCameraHandler;

    public boolean adjustingCamera;
    public Double lastLongitude;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises MapLibre with the application context before onCreateView constructs the map
        // view.
        MapLibre.getInstance(requireContext().getApplicationContext());
        mapStyleHelper = new MapStyleHelper(requireContext());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull("inflater", inflater);
        // The map view is created in code rather than inflated, so the inflater is only
        // null-checked.
        final MapCanvasView v = new MapCanvasView(requireContext());
        mapView = v;
        v.setBackgroundColor(-16777216);
        v.setContentDescription("Interactive OSRS article map");
        v.setOnTouchListener(new RealmViewHolder(0, this));
        // Saved state goes to the view only when the bundle carries a true "maplibre_savedState"
        // flag; otherwise the view starts without restored state.
        if (savedInstanceState != null && savedInstanceState.getBoolean("maplibre_savedState")) {
            v.savedState = savedInstanceState;
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        final ActionDispatcher2 mapScope = this.mapScope;
        if (mapScope != null) {
            mapScope.invoke(Boolean.FALSE);
        }
        final MapIdleCleanupListener mapStyleListener = this.mapStyleListener;
        if (mapStyleListener != null) {
            final MapCanvasView mapView = this.mapView;
            if (mapView == null) {
                NullChecks.throwUninitialized("mapView");
                throw null;
            }
            // The listener is removed while the view is still alive, and the view's onDestroy runs
            // after that, just before super.onDestroyView.
            mapView.removeStyleListener(mapStyleListener);
        }
        this.mapStyleListener = null;
        final MapCanvasView mapView2 = this.mapView;
        if (mapView2 == null) {
            NullChecks.throwUninitialized("mapView");
            throw null;
        }
        mapView2.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        final MapCanvasView mapView = this.mapView;
        if (mapView == null) {
            NullChecks.throwUninitialized("mapView");
            throw null;
        }
        // The renderer can be null, so pause and resume skip it; pausing happens before
        // super.onPause and resuming after super.onResume, mirroring each other.
        final MapRenderer renderer = mapView.renderer;
        if (renderer != null) {
            renderer.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        final MapCanvasView mapView = this.mapView;
        if (mapView == null) {
            NullChecks.throwUninitialized("mapView");
            throw null;
        }
        final MapRenderer renderer = mapView.renderer;
        if (renderer != null) {
            renderer.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final MapCanvasView mapView = this.mapView;
        if (mapView == null) {
            NullChecks.throwUninitialized("mapView");
            throw null;
        }
        // Start is forwarded after super.onStart, and onStop forwards before super.onStop, so the
        // view runs only inside the fragment's started window.
        mapView.onStart();
    }

    @Override
    public void onStop() {
        final MapCanvasView mapView = this.mapView;
        if (mapView == null) {
            NullChecks.throwUninitialized("mapView");
            throw null;
        }
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull("view", view);
        final MapCanvasView mapView = this.mapView;
        if (mapView == null) {
            NullChecks.throwUninitialized("mapView");
            throw null;
        }
        final MapReadyCallback mapReadyCallback = new MapReadyCallback(0, this);
        final MapHandle map = mapView.map;
        // If the map handle does not exist yet the callback is queued on the view's ready
        // callbacks; otherwise it is called synchronously, so it runs in either case.
        if (map == null) {
            mapView.callbacks.readyCallbacks.add(mapReadyCallback);
        }
        else {
            mapReadyCallback.onMapReady(map);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        final MapCanvasView mapView = this.mapView;
        if (mapView == null) {
            NullChecks.throwUninitialized("mapView");
            throw null;
        }
        mapView.onLowMemory();
    }

    /**
     * Static so callers pass the fragment explicitly; it reads the fragment's mapView and
     * resources but keeps no state of its own.
     */
    public static final void applyInitialCamera(final ArticleMapFragment articleMapFragment, final MapHandle map, final osrsRealmAsset osrsRealmAsset, final CameraCenterEnvelope cameraCenterEnvelope) {
        final MapCanvasView mapView = articleMapFragment.mapView;
        Integer value;
        if (mapView == null) {
            NullChecks.throwUninitialized("mapView");
            throw null;
        }
        // A width or height of 0 (view not laid out yet) falls back to the display size; for
        // example, width 0 on a 1080-pixel-wide screen uses 1080.
        final int width = mapView.getWidth();
        Integer n;
        if (width > 0) {
            n = width;
        }
        else {
            n = null;
        }
        int intValue;
        if (n != null) {
            intValue = n;
        }
        else {
            intValue = articleMapFragment.getResources().getDisplayMetrics().widthPixels;
        }
        final int height = ((View)mapView).getHeight();
        if (height > 0) {
            value = height;
        }
        else {
            value = null;
        }
        int intValue2;
        if (value != null) {
            intValue2 = value;
        }
        else {
            intValue2 = articleMapFragment.getResources().getDisplayMetrics().heightPixels;
        }
        NullChecks.checkParameterNotNull("asset", (Object)osrsRealmAsset);
        // The lower zoom is the asset's minZoom lowered by 2 and clamped at 0 (minZoom 1 gives 0,
        // minZoom 5 gives 3), then passed to zoomToFit with the envelope and the view size.
        final double minZoom = com.bumptech.glide.CameraFit.zoomToFit(Math.max(0.0, osrsRealmAsset.minZoom - 2.0), cameraCenterEnvelope, intValue, intValue2);
        // Pending camera transitions are cancelled before the bounds change.
        map.cancelTransitions();
        final ZoomBounds zoomBounds = map.zoomBounds;
        zoomBounds.setMinZoom(minZoom);
        // The upper zoom is the asset's maxZoom plus 8, capped at 22: maxZoom 3 gives 11, maxZoom
        // 16 gives 22.
        zoomBounds.setMaxZoom(Math.min(22.0, osrsRealmAsset.maxZoom + 8.0));
        // The idle listener gets the fragment, the map and the envelope, and it is added only
        // after both zoom bounds are set.
        map.listeners.idleListeners.add(new DispatchContinuation(articleMapFragment, map, cameraCenterEnvelope));
    }
}

package app.page2;

import org.maplibre.android.maps.MapHandle;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;

/**
 * The article map's ready callback (kind 0, target the ArticleMapFragment). The fragment calls
 * onMapReady(MapHandle) directly when the map is already there; queued on the view, it runs as a
 * MapLibre OnMapReadyCallback and hands on with the view's MapHandle. It sets the base style and
 * installs the listener that runs the camera handler once the map has fully rendered.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    public final int kind;
    public final Object target;

    public MapReadyCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onMapReady(MapLibreMap map) {
        ArticleMapFragment owner = (ArticleMapFragment) target;
        MapHandle handle = owner.mapView.map;
        onMapReady(handle != null ? handle : new MapHandle(map));
    }

    public void onMapReady(MapHandle map) {
        ArticleMapFragment owner = (ArticleMapFragment) target;
        owner.mapStyleHelper.applyBaseStyle(map, new MapStyleLoadListener(owner, map));
        MapIdleCleanupListener listener = new MapIdleCleanupListener(owner);
        owner.mapStyleListener = listener;
        owner.mapView.addOnDidFinishRenderingMapListener(listener);
    }
}

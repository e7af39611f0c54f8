package M4;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

/**
 * Alias of org.maplibre.android.camera.CameraUpdateFactory.CameraPositionUpdate (final there, so
 * held): the obfuscated constructor takes the target first, then bearing, tilt, zoom, padding.
 */
public final class c_2 implements CameraUpdate {
    public final CameraUpdateFactory.CameraPositionUpdate update;

    public c_2(LatLng target, double bearing, double tilt, double zoom, double[] padding) {
        this.update = new CameraUpdateFactory.CameraPositionUpdate(bearing, target, tilt, zoom, padding);
    }

    @Override
    public CameraPosition getCameraPosition(MapLibreMap map) {
        return update.getCameraPosition(map);
    }
}

package org.maplibre.android.maps;

/** The zoom limits of a MapLibreMap (setMinZoomPreference / setMaxZoomPreference). */
public final class ZoomBounds {
    public final MapLibreMap map;

    public ZoomBounds(MapLibreMap map) {
        this.map = map;
    }

    public void setMinZoom(double zoom) {
        map.setMinZoomPreference(zoom);
    }

    public void setMaxZoom(double zoom) {
        map.setMaxZoomPreference(zoom);
    }
}

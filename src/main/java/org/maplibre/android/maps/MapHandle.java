package org.maplibre.android.maps;

/** Alias of org.maplibre.android.maps.MapLibreMap (another name of u_2). */
public class MapHandle extends u_2 {
    public MapHandle(MapLibreMap map) {
        super(map);
    }
}

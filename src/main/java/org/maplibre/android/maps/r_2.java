package org.maplibre.android.maps;

/** Alias of MapLibreMap.OnCameraMoveListener: b() is onCameraMove. */
public interface r_2 extends MapLibreMap.OnCameraMoveListener {
    void b();

    @Override
    default void onCameraMove() {
        b();
    }
}

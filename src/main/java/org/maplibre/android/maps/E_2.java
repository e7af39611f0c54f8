package org.maplibre.android.maps;

/** Alias of MapView.OnDidFinishRenderingMapListener: c(fully) is onDidFinishRenderingMap. */
public interface E_2 extends MapView.OnDidFinishRenderingMapListener {
    void c(boolean fully);

    @Override
    default void onDidFinishRenderingMap(boolean fully) {
        c(fully);
    }
}

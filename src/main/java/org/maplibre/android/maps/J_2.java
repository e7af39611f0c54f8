package org.maplibre.android.maps;

/** Alias of Style.OnStyleLoaded: a(style) is onStyleLoaded, with the style held in K. */
public interface J_2 extends Style.OnStyleLoaded {
    void a(K style);

    @Override
    default void onStyleLoaded(Style style) {
        a(new K(style));
    }
}

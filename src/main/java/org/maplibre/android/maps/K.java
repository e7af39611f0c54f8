package org.maplibre.android.maps;

/** Alias of org.maplibre.android.maps.Style (its constructor is not public, so the style is held). */
public final class K {
    public final Style style;

    public K(Style style) {
        this.style = style;
    }
}

/*
 * Converts between screen points in pixels and geographic LatLng positions in both directions by
 * calling the wrapped map Projection directly.
 */
package org.maplibre.android.maps;

import android.graphics.PointF;

import org.maplibre.android.geometry.LatLng;

/** Alias of org.maplibre.android.maps.Projection: a fromScreenLocation, d toScreenLocation. */
public final class H_2 {
    public final Projection projection;

    public H_2(Projection projection) {
        this.projection = projection;
    }

    public LatLng a(PointF point) {
        return projection.fromScreenLocation(point);
    }

    public PointF d(LatLng latLng) {
        return projection.toScreenLocation(latLng);
    }
}

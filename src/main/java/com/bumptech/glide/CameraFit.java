package com.bumptech.glide;

import map.underground.CameraCenterEnvelope;

/** The app's own camera fit: the zoom at which an envelope fills a view (MapLibre's 512 px tiles, Web Mercator). */
public final class CameraFit {
    private CameraFit() {
    }

    /** The largest zoom at which the whole envelope fits width x height pixels, never below minZoom. */
    public static double zoomToFit(double minZoom, CameraCenterEnvelope envelope, int width, int height) {
        double lngSpan = Math.max(envelope.east - envelope.west, 1e-9) / 360.0;
        double latSpan = Math.max(Math.abs(mercatorY(envelope.north) - mercatorY(envelope.south)), 1e-9);
        double zoomX = Math.log(width / (512.0 * lngSpan)) / Math.log(2.0);
        double zoomY = Math.log(height / (512.0 * latSpan)) / Math.log(2.0);
        return Math.max(minZoom, Math.min(zoomX, zoomY));
    }

    /** Mercator y of a latitude, in world units (0..1 over the whole world). */
    static double mercatorY(double latitude) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}

package org.maplibre.android.maps;

import java.util.ArrayList;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;

/**
 * Alias of org.maplibre.android.maps.MapLibreMap: c projection, d transform (d.c() camera position),
 * e()/d() min/max zoom, a()/b() cancel transitions / velocity animations, c(update) animate, f(update) move.
 */
public class u_2 {
    public final MapLibreMap map;
    public final H_2 c;
    public final CameraSource d;
    public final ZoomBounds zoomBounds;
    public final Listeners listeners;

    public u_2(MapLibreMap map) {
        this.map = map;
        this.c = new H_2(map.getProjection());
        this.d = new CameraSource(map);
        this.zoomBounds = new ZoomBounds(map);
        this.listeners = new Listeners(map);
    }

    public double e() {
        return map.getMinZoomLevel();
    }

    public double d() {
        return map.getMaxZoomLevel();
    }

    public void a() {
        map.cancelTransitions();
    }

    public void b() {
        map.cancelAllVelocityAnimations();
    }

    public void cancelTransitions() {
        map.cancelTransitions();
    }

    public void c(CameraUpdate update) {
        map.animateCamera(update);
    }

    public void f(CameraUpdate update) {
        map.moveCamera(update);
    }

    /** The map's transform, read for its camera position. */
    public static final class CameraSource {
        public final MapLibreMap map;

        CameraSource(MapLibreMap map) {
            this.map = map;
        }

        public CameraPosition c() {
            return map.getCameraPosition();
        }
    }

    /** The map's camera listeners; an idle listener added here goes to addOnCameraIdleListener. */
    public static final class Listeners {
        public final ArrayList idleListeners;

        Listeners(MapLibreMap map) {
            this.idleListeners = new ArrayList() {
                @Override
                public boolean add(Object listener) {
                    map.addOnCameraIdleListener((MapLibreMap.OnCameraIdleListener) listener);
                    return super.add(listener);
                }
            };
        }
    }
}

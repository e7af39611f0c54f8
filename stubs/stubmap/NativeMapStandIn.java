/*
 * Stand-in for MapLibre's native renderer (libmaplibre.so and its GL surface), which cannot load under
 * Robolectric. Tests install it with @Config(shadows = {NativeMapStandIn.class, NativeMapStandIn.Surface.class},
 * instrumentedPackages = "org.maplibre.android"): Robolectric then turns MapLibre's other native methods
 * into no-ops, and these two shadows keep what the app's code reads back. The map's native side holds the
 * camera (jump/ease/fly, zoom limits) and reports a style as loaded and the map as rendered; the GL surface
 * reports itself created at once and runs no GL thread. MapLibre's Java side runs as it is.
 */
package stubmap;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(className = "org.maplibre.android.maps.NativeMapView", isInAndroidSdk = false)
public class NativeMapStandIn {
    @RealObject Object real;
    double lat, lon, zoom, bearing, tilt, minZoom = 0, maxZoom = 25.5;

    @Implementation
    protected void nativeJumpTo(double bearing, double lat, double lon, double tilt, double zoom, double[] padding) {
        this.bearing = bearing; this.lat = lat; this.lon = lon; this.tilt = tilt;
        this.zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        call("onCameraIsChanging");
    }

    @Implementation
    protected void nativeEaseTo(double bearing, double lat, double lon, long duration, double tilt, double zoom, double[] padding, boolean easing) {
        nativeJumpTo(bearing, lat, lon, tilt, zoom, padding);
        call("onCameraDidChange", true);
    }

    @Implementation
    protected void nativeFlyTo(double bearing, double lat, double lon, long duration, double tilt, double zoom, double[] padding) {
        nativeEaseTo(bearing, lat, lon, duration, tilt, zoom, padding, true);
    }

    @Implementation
    protected CameraPosition nativeGetCameraPosition() {
        return new CameraPosition(new LatLng(lat, lon), zoom, tilt, bearing, new double[4]);
    }

    @Implementation protected void nativeSetMinZoom(double zoom) { minZoom = zoom; }
    @Implementation protected double nativeGetMinZoom() { return minZoom; }
    @Implementation protected void nativeSetMaxZoom(double zoom) { maxZoom = zoom; }
    @Implementation protected double nativeGetMaxZoom() { return maxZoom; }
    @Implementation protected double nativeGetZoom() { return zoom; }
    @Implementation protected double nativeGetBearing() { return bearing; }

    /** A style loads at once: the map hears it on the main looper, then renders fully. */
    @Implementation
    protected void nativeSetStyleJson(String json) {
        new Handler(Looper.getMainLooper()).post(() -> {
            call("onDidFinishLoadingStyle");
            call("onDidFinishRenderingMap", true);
        });
    }

    @Implementation
    protected void nativeSetStyleUrl(String url) {
        nativeSetStyleJson(null);
    }

    private void call(String name, Object... args) {
        if (args.length == 0) {
            ReflectionHelpers.callInstanceMethod(real, name);
        } else {
            ReflectionHelpers.callInstanceMethod(real, name, ReflectionHelpers.ClassParameter.from(boolean.class, args[0]));
        }
    }

    /** MapLibre's GL surface view: created at once, with no GL thread. */
    @Implements(className = "org.maplibre.android.maps.renderer.glsurfaceview.MapLibreGLSurfaceView", isInAndroidSdk = false)
    public static class Surface extends org.robolectric.shadows.ShadowSurfaceView {
        @Implementation
        protected void setRenderer(GLSurfaceView.Renderer renderer) {
            renderer.onSurfaceCreated(null, null);
        }

        @Implementation protected void onResume() {}
        @Implementation protected void onPause() {}
        @Implementation protected void requestRender() {}
        @Implementation protected void setRenderMode(int mode) {}
        @Implementation protected void queueEvent(Runnable event) {}
        @Implementation protected void onAttachedToWindow() {}
        @Implementation protected void onDetachedFromWindow() {}
    }
}

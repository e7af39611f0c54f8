/*
 * Stand-in for MapLibre's native renderer (libmaplibre.so and its GL surface), which cannot load under
 * Robolectric. Tests install it with @Config(shadows = {NativeMapStandIn.class, NativeMapStandIn.Surface.class},
 * instrumentedPackages = "org.maplibre.android"): Robolectric then turns MapLibre's other native methods
 * into no-ops, and these two shadows keep what the app's code reads back. The map's native side holds the
 * camera (jump/ease/fly, drags by a pixel offset, zoom limits, the flat Web Mercator projection of screen
 * points) and reports a style as loaded and the map as rendered; the GL surface
 * reports itself created at once and runs no GL thread. MapLibre's Java side runs as it is.
 */
package stubmap;

import android.graphics.PointF;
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
    int width, height;

    @Implementation
    protected void nativeJumpTo(double bearing, double lat, double lon, double tilt, double zoom, double[] padding) {
        // As on the native map, a bearing, tilt or zoom of -1 is left unset and keeps its value.
        this.lat = lat; this.lon = lon;
        if (bearing != -1) this.bearing = bearing;
        if (tilt != -1) this.tilt = tilt;
        if (zoom != -1) this.zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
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

    /** The view's size in logical pixels; the camera target is drawn at its centre. */
    @Implementation
    protected void nativeResizeView(int width, int height) {
        this.width = width; this.height = height;
    }

    /** A drag: the point drawn at centre - offset becomes the centre (no rotation or tilt is drawn here). */
    @Implementation
    protected void nativeMoveBy(double dx, double dy, long duration) {
        double[] centre = project(lat, lon);
        double[] target = unproject(centre[0] - dx, centre[1] - dy);
        lat = target[0]; lon = target[1];
        call("onCameraIsChanging");
        if (duration > 0) {
            call("onCameraDidChange", true);
        }
    }

    @Implementation
    protected LatLng nativeLatLngForPixel(float x, float y) {
        double[] centre = project(lat, lon);
        double[] point = unproject(centre[0] + x - width / 2.0, centre[1] + y - height / 2.0);
        return new LatLng(point[0], point[1]);
    }

    @Implementation
    protected PointF nativePixelForLatLng(double lat, double lon) {
        double[] centre = project(this.lat, this.lon);
        double[] point = project(lat, lon);
        return new PointF((float) (point[0] - centre[0] + width / 2.0), (float) (point[1] - centre[1] + height / 2.0));
    }

    /** Web Mercator world pixels at the current zoom (512-pixel tiles, as the native map draws them). */
    private double[] project(double lat, double lon) {
        double size = 512 * Math.pow(2, zoom);
        double y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
        return new double[] {(lon + 180) / 360 * size, (Math.PI - y) / (2 * Math.PI) * size};
    }

    private double[] unproject(double x, double y) {
        double size = 512 * Math.pow(2, zoom);
        return new double[] {Math.toDegrees(Math.atan(Math.sinh(Math.PI - y / size * 2 * Math.PI))), x / size * 360 - 180};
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

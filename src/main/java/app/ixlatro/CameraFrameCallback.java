/*
 * Runs per-frame work from the Choreographer in one of two modes, chosen by the constructor. In
 * mode 0 it advances the camera physics of a CameraController. It reads physicsMode and runs one
 * step of pan inertia, zoom inertia or an edge spring, using the time since the previous frame. It
 * writes the results back into the controller's fields, which the controller shares with its other
 * callers, and requests another frame until physicsMode is "idle" or physicsSuspended is set. In
 * mode 1 it ignores the frame time and posts a DelayedLaunchTask on the main looper after a
 * randomised delay.
 */
package app.ixlatro;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.View;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.veltelix.osrswiki.ixlatro.state.osrsCameraState;

import java.util.Random;

import launch.DelayedLaunchTask;
import map.underground.CameraCenterEnvelope;
import map.underground.SpringState;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.H_2;

public final class CameraFrameCallback implements Choreographer.FrameCallback {
    /**
     * 0 selects the camera physics step and 1 the delayed launch; doFrame treats any value other
     * than 0 the same way as 1.
     */
    public final int mode;
    /**
     * Holds a CameraController in mode 0 and a Context in mode 1; doFrame casts it according to
     * mode.
     */
    public final Object target;

    public CameraFrameCallback(CameraController controller) {
        this.mode = 0;
        this.target = controller;
    }

    public CameraFrameCallback(ProfileInstallerInitializer initializer, Context context) {
        this.mode = 1;
        this.target = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (this.mode) {
            case 0:
                CameraController controller = (CameraController) target;
                // While idle or suspended no state is touched and no frame is requested, so the
                // frame chain ends here until scheduleFrame is called again.
                if (L3.j.a(controller.physicsMode, "idle") || controller.physicsSuspended) return;
                long previous = controller.lastFrameNanos;
                controller.lastFrameNanos = frameTimeNanos;
                // A zero lastFrameNanos means there is no earlier timestamp, so this frame only
                // records the time and waits one more frame for a real interval.
                if (previous == 0L) {
                    controller.scheduleFrame();
                    return;
                }
                // Elapsed nanoseconds become seconds and are passed to F4.i.m with 1/240 s and
                // 1/30 s; a 60 Hz frame of 16,666,667 ns gives about 0.0167.
                double dt = F4.i.m((frameTimeNanos - previous) / 1.0E9, 0.004166666666666667, 0.03333333333333333);
                controller.frameCount++;
                String mode = controller.physicsMode;
                // The mode string is matched by hash code, and each branch confirms the match with
                // equals. An unknown mode therefore runs no step but still reaches the reschedule
                // check below.
                int hash = mode.hashCode();
                step:
                {
                    if (hash != -895679987) {
                        if (hash != -45433152) {
                            if (hash == 1944599226 && mode.equals("inertia")) {
                                // Inertia needs the envelope, the camera state and the projection;
                                // a missing envelope or camera stops physics, while a missing
                                // projection only skips this frame.
                                CameraCenterEnvelope envelope = controller.currentEnvelope();
                                if (envelope == null) {
                                    controller.stopPhysics("inertia-no-envelope", false);
                                    break step;
                                }
                                osrsCameraState state = controller.currentCameraState();
                                if (state == null) {
                                    controller.stopPhysics("inertia-no-camera", false);
                                    break step;
                                }
                                double oldLng = state.longitude;
                                org.maplibre.android.maps.u_2 map = controller.map;
                                H_2 proj = map != null ? map.c : null;
                                if (proj == null) break step;
                                View mapView = controller.mapView;
                                if (mapView == null) { L3.j.j("mapView"); throw null; }
                                // Velocity is in screen pixels per second, because the screen
                                // centre is shifted against velocity*dt. For example, velocityX
                                // 600 at dt 0.0167 moves the centre 10 px left, so the map content
                                // slides 10 px right.
                                float cx = (mapView.getWidth() / 2.0f) - ((float) (controller.velocityX * dt));
                                View mapView2 = controller.mapView;
                                if (mapView2 == null) { L3.j.j("mapView"); throw null; }
                                float cy = (mapView2.getHeight() / 2.0f) - ((float) (controller.velocityY * dt));
                                // The shifted centre is converted back into a LatLng, and its
                                // longitude goes through d_2.H with the old longitude before
                                // becoming part of the proposed state.
                                LatLng ll = proj.a(new PointF(cx, cy));
                                L3.j.d("fromScreenLocation(...)", ll);
                                osrsCameraState proposed = osrsCameraState.copy(state, ll.getLatitude(), com.bumptech.glide.d_2.H(oldLng, ll.getLongitude()), 0.0d, 28);
                                osrsCameraState clamped = com.bumptech.glide.d_2.C(proposed, envelope).clamped;
                                // When d_2.B returns false for the proposed and clamped states,
                                // the camera is placed at the proposed coordinates passed through
                                // d_2.E with the envelope edges. A spring then starts toward the
                                // clamped state, using the last move's speed in degrees per
                                // second; for example, 0.0005 degrees of latitude in 0.0167 s
                                // gives 0.03.
                                if (!com.bumptech.glide.d_2.B(proposed, clamped)) {
                                    osrsCameraState settledState = osrsCameraState.copy(proposed, com.bumptech.glide.d_2.E(proposed.latitude, envelope.south, envelope.north), com.bumptech.glide.d_2.E(proposed.longitude, envelope.west, envelope.east), 0.0d, 28);
                                    controller.applyCamera(settledState);
                                    controller.updateEdgeState(settledState, envelope);
                                    controller.startSpring(settledState, clamped, (settledState.latitude - state.latitude) / dt, (settledState.longitude - oldLng) / dt);
                                    break step;
                                }
                                controller.applyCamera(proposed);
                                // Exponential decay keeps damping independent of frame rate: at dt
                                // 1/60 the factor is exp(-0.0867) ≈ 0.917, and two such frames
                                // give 0.841, the same as one 1/30 frame.
                                double damp = Math.exp(dt * -5.2);
                                controller.velocityX *= damp;
                                controller.velocityY *= damp;
                                controller.physicsSource = "edge-physics:inertia";
                                // The threshold is 12 dp converted to pixels and is compared
                                // against a value computed from the pixel-per-second velocities;
                                // once below it, the camera is handed to the clamped state.
                                if (com.bumptech.glide.d_2.z(controller.velocityX, controller.velocityY) < controller.dpToPx(12)) {
                                    controller.settleAt(clamped, "inertia-settled");
                                }
                            }
                            break step;
                        }
                        if (!mode.equals("zoom-inertia")) break step;
                        org.maplibre.android.maps.u_2 map = controller.map;
                        if (map == null) { controller.stopPhysics("zoom-inertia-no-map", false); break step; }
                        osrsCameraState state = controller.currentCameraState();
                        if (state == null) { controller.stopPhysics("zoom-inertia-no-camera", false); break step; }
                        // Zoom velocity is in zoom levels per second, so 2.0 at dt 0.0167 adds
                        // about 0.033 levels; the raw result is then passed to F4.i.m with the
                        // map's e() and d() values.
                        double nextRaw = state.zoom + (controller.zoomVelocity * dt);
                        double clampedZoom = F4.i.m(nextRaw, map.e(), map.d());
                        // applyingZoomStep marks the camera moves below as coming from this step;
                        // the finally block clears it even if a move throws.
                        controller.applyingZoomStep = true;
                        try {
                            controller.moveCamera(osrsCameraState.copy(state, 0.0, 0.0, clampedZoom, 27));
                            Point anchor = controller.zoomAnchorScreen;
                            GeoPoint anchorGeo = controller.zoomAnchorGeo;
                            // Without both anchor points the zoom stays around the screen centre;
                            // with them, the centre is shifted so the anchor's geographic point
                            // stays under its screen point.
                            if (anchor != null && anchorGeo != null) {
                                H_2 proj = map.c;
                                L3.j.d("getProjection(...)", proj);
                                PointF canvasPoint = proj.d(new LatLng(anchorGeo.latitude, anchorGeo.longitude));
                                View mapView3 = controller.mapView;
                                if (mapView3 == null) { L3.j.j("mapView"); throw null; }
                                // The anchor's projected position minus its screen position is the
                                // drift to undo. With width 1000, projected x 520 and anchor x
                                // 500, the new centre is at 520, which carries the anchored point
                                // back to x 500.
                                float dx = (mapView3.getWidth() / 2.0f) + canvasPoint.x - anchor.x;
                                View mapView4 = controller.mapView;
                                if (mapView4 == null) { L3.j.j("mapView"); throw null; }
                                float dy = (mapView4.getHeight() / 2.0f) + canvasPoint.y - anchor.y;
                                LatLng ll = proj.a(new PointF(dx, dy));
                                L3.j.d("fromScreenLocation(...)", ll);
                                osrsCameraState proposed = osrsCameraState.copy(state, ll.getLatitude(), com.bumptech.glide.d_2.H(state.longitude, ll.getLongitude()), clampedZoom, 24);
                                CameraCenterEnvelope envelope = controller.currentEnvelope();
                                if (envelope != null) {
                                    proposed = com.bumptech.glide.d_2.C(proposed, envelope).clamped;
                                }
                                controller.moveCamera(proposed);
                            }
                        } finally {
                            controller.applyingZoomStep = false;
                        }
                        // After the moves the camera is read back, falling back to the zoom-only
                        // state if it is null. It is then run through d_2.C with the envelope, and
                        // the result is reapplied only when d_2.A returns false for the pair.
                        osrsCameraState current = controller.currentCameraState();
                        if (current == null) current = osrsCameraState.copy(state, 0.0, 0.0, clampedZoom, 27);
                        CameraCenterEnvelope envelope = controller.currentEnvelope();
                        osrsCameraState reconciled = envelope != null ? com.bumptech.glide.d_2.C(current, envelope).clamped : current;
                        if (!com.bumptech.glide.d_2.A(current, reconciled)) {
                            controller.applyCamera(reconciled);
                        }
                        Point anchor = controller.zoomAnchorScreen;
                        if (anchor != null) {
                            GeoPoint anchorGeo = controller.zoomAnchorGeo;
                            if (anchorGeo != null) {
                                org.maplibre.android.maps.u_2 m = controller.map;
                                H_2 proj = m != null ? m.c : null;
                                if (proj != null) {
                                    PointF canvasPoint = proj.d(new LatLng(anchorGeo.latitude, anchorGeo.longitude));
                                    Math.hypot(canvasPoint.x - anchor.x, canvasPoint.y - anchor.y);
                                }
                            }
                        }
                        // maxZoomDelta keeps the largest distance of any step's zoom from
                        // zoomStartLevel; it is left unchanged when no start level is stored.
                        Number oldZoomNum = controller.zoomStartLevel;
                        if (oldZoomNum != null) {
                            double oldZoom = oldZoomNum.doubleValue();
                            controller.maxZoomDelta = Math.max(controller.maxZoomDelta, Math.abs(clampedZoom - oldZoom));
                        }
                        double v = controller.zoomVelocity;
                        // A NaN or infinite velocity or dt, or a negative dt, throws here; NaN
                        // fails every comparison, so it also fails the check.
                        if (!(Math.abs(v) <= Double.MAX_VALUE) || !(Math.abs(dt) <= Double.MAX_VALUE) || !(dt >= 0.0)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Decay is exp(-4.8) per second, so at dt 1/60 about 92.3% of the velocity
                        // remains each frame; 2.0 levels per second drops below the 0.01 stop
                        // threshold after roughly 1.1 s.
                        controller.zoomVelocity = Math.exp(dt * -4.8) * v;
                        controller.physicsSource = "zoom-physics:inertia";
                        // The fling ends when F4.i.m moved nextRaw by more than 1e-6 or when the
                        // speed is below 0.01 levels per second. The anchor is then cleared, and
                        // the settled camera is announced, saved and followed by an overlay
                        // refresh.
                        if (Math.abs(clampedZoom - nextRaw) > 1.0E-6d || Math.abs(controller.zoomVelocity) < 0.01d) {
                            if (controller.zoomStartTime != null) {
                                SystemClock.elapsedRealtimeNanos();
                            }
                            controller.zoomAnchorScreen = null;
                            controller.stopPhysics("zoom-inertia-settled", true);
                            controller.notifyZoomSettled();
                            controller.persistCamera();
                            controller.refreshOverlays();
                        }
                        break step;
                    } else if (!mode.equals("spring")) {
                        break step;
                    }
                    // The spring needs the envelope, the camera, the target and both axis states.
                    // A missing envelope, camera or target stops physics, but null axis states
                    // throw instead, so springLatitude and springLongitude must be set before the
                    // mode becomes "spring".
                    CameraCenterEnvelope envelope = controller.currentEnvelope();
                    if (envelope == null) { controller.stopPhysics("spring-no-envelope", false); break step; }
                    osrsCameraState state = controller.currentCameraState();
                    if (state == null) { controller.stopPhysics("spring-no-camera", false); break step; }
                    GeoPoint target = controller.springTarget;
                    if (target == null) { controller.stopPhysics("spring-no-target", false); break step; }
                    double targetLng = target.longitude;
                    double targetLat = target.latitude;
                    SpringState springLat = controller.springLatitude;
                    if (springLat == null) throw new IllegalArgumentException("Required value was null.");
                    // Each axis advances on its own through d_2.I toward its target coordinate.
                    // The new axis states are stored before the camera is applied, so the next
                    // frame continues from them.
                    SpringState nextLat = com.bumptech.glide.d_2.I(springLat, targetLat, dt);
                    SpringState springLng = controller.springLongitude;
                    if (springLng == null) throw new IllegalArgumentException("Required value was null.");
                    SpringState nextLng = com.bumptech.glide.d_2.I(springLng, targetLng, dt);
                    controller.springLatitude = nextLat;
                    controller.springLongitude = nextLng;
                    osrsCameraState proposed = osrsCameraState.copy(state, nextLat.position, nextLng.position, 0.0, 28);
                    controller.applyCamera(proposed);
                    controller.updateEdgeState(proposed, envelope);
                    controller.physicsSource = "edge-physics:spring";
                    // Each axis uses the envelope's height or width as its scale, and both must
                    // pass; the final camera is then placed exactly on the target coordinates.
                    boolean settledLat = com.bumptech.glide.d_2.D(nextLat, targetLat, envelope.north - envelope.south);
                    boolean settledLng = com.bumptech.glide.d_2.D(nextLng, targetLng, envelope.east - envelope.west);
                    if (settledLat && settledLng) {
                        controller.settleAt(osrsCameraState.copy(state, target.latitude, target.longitude, 0.0, 28), "spring-settled");
                    }
                }
                // Keep requesting frames while a physics mode is active
                if (!L3.j.a(controller.physicsMode, "idle")) {
                    controller.scheduleFrame();
                }
                return;
            default:
                Context context = (Context) this.target;
                // Handler.createAsync exists only from API 28, so older devices use a plain
                // main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the launch task runs
                // 5000 to 5999 ms after this frame.
                int randomDelay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new DelayedLaunchTask(context, 1), 5000 + randomDelay);
                return;
        }
    }
}

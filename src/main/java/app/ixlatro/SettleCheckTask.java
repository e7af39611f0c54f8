/*
 * Holds the camera at startState by re-running itself on rootView every 50 ms. Each run first
 * checks that it is still controller.settleRunnable and stops if it is not. It then reads the
 * map's camera position, passes the longitude through d_2.H with the start longitude, and compares
 * the result with startState through d_2.A. Two matching checks in a row end the loop. A mismatch
 * pushes the camera back to startState and retries, until 20 checks have run in total.
 */
package app.ixlatro;

import android.view.View;

import com.veltelix.osrswiki.ixlatro.state.osrsCameraState;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public final class SettleCheckTask implements Runnable {
    public final CameraController controller;
    public final L3.p_2 settleRef;
    public final osrsCameraState startState;
    public final L3.n_2 frames;
    public final L3.n_2 stableFrames;

    public SettleCheckTask(CameraController controller, L3.p_2 settleRef, osrsCameraState startState, L3.n_2 frames, L3.n_2 stableFrames) {
        this.controller = controller;
        this.settleRef = settleRef;
        this.startState = startState;
        this.frames = frames;
        this.stableFrames = stableFrames;
    }

    @Override
    public final void run() {
        CameraController controller = this.controller;
        Runnable runnable = controller.settleRunnable;
        L3.p_2 settleRef = this.settleRef;
        Object obj2 = settleRef.b;
        if (obj2 == null) {
            L3.j.j("settle");
            throw null;
        }
        // A task that is no longer controller.settleRunnable has been replaced or cleared, so it
        // stops without touching the camera.
        if (runnable != ((Runnable) obj2)) return; // Cancelled
        org.maplibre.android.maps.u_2 map = controller.map;
        // Losing the map or the camera target ends the loop and clears settleRunnable.
        if (map == null) { controller.settleRunnable = null; return; }

        CameraPosition position = map.d.c();
        L3.j.d("getCameraPosition(...)", position);
        LatLng target = position.target;
        if (target == null) { controller.settleRunnable = null; return; }

        double rawLng = target.getLongitude();
        osrsCameraState start = this.startState;
        double unwrappedLng = com.bumptech.glide.d_2.H(start.longitude, rawLng);
        osrsCameraState current = new osrsCameraState(target.getLatitude(), unwrappedLng, position.zoom, position.bearing, position.tilt);
        L3.n_2 frames = this.frames;
        // frames counts every check, matched or not, while stable counts only consecutive matches.
        frames.b++;
        L3.n_2 stable = this.stableFrames;

        if (com.bumptech.glide.d_2.A(start, current)) {
            controller.settledLongitude = start.longitude;
            stable.b++;
            // Two consecutive matching checks, 50 ms apart, end the loop.
            if (stable.b >= 2) {
                controller.settleRunnable = null;
                return;
            }
            View view = controller.rootView;
            if (view == null) { L3.j.j("rootView"); throw null; }
            Object obj3 = settleRef.b;
            if (obj3 == null) { L3.j.j("settle"); throw null; }
            view.postDelayed((Runnable) obj3, 50L);
        } else {
            // A mismatch resets the stable count, calls map.a and map.b, and moves the camera back
            // to startState.
            stable.b = 0;
            map.a();
            map.b();
            controller.moveCamera(start);
            // The frames limit of 20 caps the loop at about one second of 50 ms delays, after
            // which settleRunnable is cleared even if the camera never matched.
            if (frames.b < 20) {
                View view2 = controller.rootView;
                if (view2 == null) { L3.j.j("rootView"); throw null; }
                Object obj4 = settleRef.b;
                if (obj4 == null) { L3.j.j("settle"); throw null; }
                view2.postDelayed((Runnable) obj4, 50L);
            } else {
                controller.settleRunnable = null;
            }
        }
    }
}

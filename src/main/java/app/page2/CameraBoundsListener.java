/*
 * Keeps the map camera's center inside a CameraCenterEnvelope. Each b() callback builds an
 * osrsCameraState from the current camera and passes it with the envelope to d_2.C. If the
 * returned latitude or longitude differs, the camera is moved there with zoom, tilt, bearing and
 * padding kept. The owner's adjustingCamera and lastLongitude fields carry state between calls.
 */
package app.page2;

import com.veltelix.osrswiki.ixlatro.state.osrsCameraState;

import map.underground.CameraCenterEnvelope;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.r_2;
import org.maplibre.android.maps.u_2;

public final class CameraBoundsListener implements r_2 {
    public final ArticleMapFragment owner;
    public final u_2 map;
    public final CameraCenterEnvelope bounds;

    public CameraBoundsListener(ArticleMapFragment owner, u_2 map, CameraCenterEnvelope bounds) {
        this.owner = owner;
        this.map = map;
        this.bounds = bounds;
    }

    @Override
    public final void b() {
        // While adjustingCamera is set, calls do nothing, so a b() call made during this
        // listener's own camera move cannot start a second adjustment.
        if (!owner.adjustingCamera) {
            CameraPosition mapCameraPosition = map.d.c();
            L3.j.d("getCameraPosition(...)", mapCameraPosition);
            LatLng centerCoordinate = mapCameraPosition.target;
            if (centerCoordinate != null) {
                Number lastLongitude = owner.lastLongitude;
                // On the first call lastLongitude is null and the raw longitude is used. Later
                // calls pass the previous result to d_2.H together with the new longitude.
                double unwrappedLon = lastLongitude != null
                        ? com.bumptech.glide.d_2.H(lastLongitude.doubleValue(), centerCoordinate.getLongitude())
                        : centerCoordinate.getLongitude();
                osrsCameraState cameraState = com.bumptech.glide.d_2.C(new osrsCameraState(centerCoordinate.getLatitude(), unwrappedLon, mapCameraPosition.zoom, mapCameraPosition.bearing, mapCameraPosition.tilt), this.bounds).c;
                double newLat = cameraState.latitude;
                double newLon = cameraState.longitude;
                // Stored even when no move follows, so the next call always has a previous value.
                owner.lastLongitude = newLon;
                if (newLat != centerCoordinate.getLatitude() || newLon != unwrappedLon) {
                    owner.adjustingCamera = true;
                    map.a();
                    map.b();
                    map.f(com.bumptech.glide.c_2.w(new CameraPosition(new LatLng(newLat, newLon), mapCameraPosition.zoom, mapCameraPosition.tilt, mapCameraPosition.bearing, mapCameraPosition.padding)));
                    owner.adjustingCamera = false;
                }
            }

        }
    }
}

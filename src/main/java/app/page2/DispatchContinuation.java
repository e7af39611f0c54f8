package app.page2;

import map.underground.CameraCenterEnvelope;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapHandle;
import org.maplibre.android.maps.MapLibreMap;

/**
 * Runs once, when the article map first reports idle after applyInitialCamera: centres the camera
 * on the envelope (or where the placeholder's position maps in it) at the zoom set before (the placeholder's, not
 * below the fitted minimum), then keeps the centre inside the envelope after every move
 * (CameraBoundsListener).
 */
public final class DispatchContinuation implements MapLibreMap.OnCameraIdleListener {
    public final ArticleMapFragment owner;
    public final MapHandle map;
    public final CameraCenterEnvelope envelope;

    public DispatchContinuation(ArticleMapFragment owner, MapHandle map, CameraCenterEnvelope envelope) {
        this.owner = owner;
        this.map = map;
        this.envelope = envelope;
    }

    @Override
    public void onCameraIdle() {
        MapLibreMap real = map.map;
        real.removeOnCameraIdleListener(this);
        map.listeners.idleListeners.remove(this);
        LatLng center = new LatLng((envelope.south + envelope.north) / 2.0, (envelope.west + envelope.east) / 2.0);
        // Where the placeholder's position maps, when it does, is where the camera starts (kept inside the envelope).
        map.underground.SurfaceMapping target = owner.mapState != null ? owner.mapState.target : null;
        if (target != null) {
            center = new LatLng(Math.max(envelope.south, Math.min(envelope.north, target.latitude)), Math.max(envelope.west, Math.min(envelope.east, target.longitude)));
        }
        owner.lastLongitude = center.getLongitude();
        real.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(center).zoom(real.getCameraPosition().zoom).build()));
        real.addOnCameraMoveListener(new CameraBoundsListener(owner, map, envelope));
    }
}

/*
 * Installs a realm's camera envelope and chooses the initial camera, but only while the request is
 * still current. The controller's install generation and revision must match the request, and the
 * request must match the UI state; otherwise nothing happens. After marking the request as the
 * active gesture identity and installing the envelope, it opens realms without a surface link, or
 * on a plane other than 0, at the envelope centre. Surface-linked plane 0 realms are opened at a
 * fixed link position mapped through the surface manifest, or at a fitted envelope centre if that
 * mapping fails.
 */
package app.ixlatro;

import android.util.Log;

import com.veltelix.osrswiki.ixlatro.model.osrsRealmAsset;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmLinkPosition;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord;
import com.veltelix.osrswiki.ixlatro.state.osrsCameraState;

import app.cleanup.ZoomCalculator;
import gesture.GestureState;
import jalvarel.InstalledCameraIdentity;
import jalvarel.RealmUiState;
import map.underground.CameraCenterEnvelope;
import map.underground.MapManifestUtil;
import map.underground.SurfaceLayer;
import map.underground.SurfaceMapper;
import map.underground.SurfaceMapping;
import map.underground.SurfaceRef;

public final class EnvelopeFitTask implements Runnable {
    public final CameraController controller;
    public final InstalledCameraIdentity request;
    public final CameraCenterEnvelope bounds;
    public final osrsRealmRecord realmRecord;
    public final osrsRealmAsset realmAsset;
    public final double zoom;

    public EnvelopeFitTask(CameraController controller, InstalledCameraIdentity request, CameraCenterEnvelope bounds, osrsRealmRecord realmRecord, osrsRealmAsset realmAsset, double zoom) {
        this.controller = controller;
        this.request = request;
        this.bounds = bounds;
        this.realmRecord = realmRecord;
        this.realmAsset = realmAsset;
        this.zoom = zoom;
    }

    @Override
    public final void run() {
        CameraController controller = this.controller;
        InstalledCameraIdentity request = this.request;
        CameraCenterEnvelope envelope = this.bounds;
        double e2 = envelope.east, o2 = envelope.west, a2 = envelope.north, s2 = envelope.south;
        osrsRealmRecord record = this.realmRecord;
        osrsRealmAsset asset = this.realmAsset;
        int floor = asset.baseZoom;
        RealmUiState uiState = controller.uiState;
        // The task is dropped if the UI state is gone or if the generation or request id no longer
        // matches, and again below if the request no longer matches the UI state and install
        // version.
        if (uiState != null && controller.installGeneration == request.styleGeneration && controller.installRevision == request.requestId) {
            GestureState gestureState = controller.gestureState;
            if (!request.matchesState(uiState, controller.installVersion)) {
                return;
            }
            gestureState.activeIdentity = request;
            controller.installEnvelope(request, envelope);
            // These realms open at the envelope centre; for example, south 10 and north 20 give
            // latitude 15, and west 10 and east 30 give longitude 20.
            if (!record.hasSurfaceLink || asset.plane != 0) {
                double lat = (s2 + a2) / 2.0;
                double lon = (o2 + e2) / 2.0;
                double target = ZoomCalculator.defaultZoom(asset);
                // The zoom cap is baseZoom + 8 but never above 22: baseZoom 10 gives 18, and
                // baseZoom 16 gives 22.
                double max = Math.min(22.0, floor + 8.0);
                // This branch passes the task's own zoom together with the cap, where the surface
                // branch passes fitZoom instead.
                double clampedZoom = F4.i.m(target, this.zoom, max);
                controller.applyInitialCamera(new osrsCameraState(lat, lon, clampedZoom));
                return;
            }
            osrsCameraState fallbackState;
            RealmUiState currentUiState = controller.uiState;
            SurfaceRef ref = currentUiState != null ? currentUiState.catalog : null;
            SurfaceLayer layer = ref != null ? MapManifestUtil.envelopeFromManifest(ref.manifest) : null;
            // If any link in the chain is missing (no UI state, no catalog or no layer), mapping
            // stays null and the envelope-fit branch is taken.
            SurfaceMapping mapping = layer != null ? new SurfaceMapper(layer).map(record, new osrsRealmLinkPosition(0, 3222, 3218)) : null;
            if (mapping != null) {
                double preferredZoom = ZoomCalculator.defaultZoom(asset);
                double minZoom = controller.fitZoom(asset, envelope);
                double max = Math.min(22.0, floor + 8.0);
                double clampedZoom = F4.i.m(preferredZoom, minZoom, max);
                fallbackState = new osrsCameraState(mapping.latitude, mapping.longitude, clampedZoom);
            } else {
                Log.w("osrsIxlaTro", "surface_default_mapping_failed; fitting finite envelope");
                // The fallback uses fitZoom directly, with no cap applied.
                double fitZoom = controller.fitZoom(asset, envelope);
                double lat = (s2 + a2) / 2.0;
                double lon = (o2 + e2) / 2.0;
                fallbackState = new osrsCameraState(lat, lon, fitZoom);
            }
            controller.applyInitialCamera(fallbackState);
        }
    }
}

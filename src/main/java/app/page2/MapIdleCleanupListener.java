/*
 * Runs cleanup on the owner fragment once c() is called with true: it detaches the stored
 * listener, clears the field, then runs the camera handler.
 */
package app.page2;

import org.maplibre.android.maps.E_2;
import org.maplibre.android.maps.F_2;

public final class MapIdleCleanupListener implements E_2 {
    public final ArticleMapFragment owner;

    public MapIdleCleanupListener(ArticleMapFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void c(boolean isMoving) {
        // A false argument leaves everything untouched.
        if (isMoving) {
            ArticleMapFragment owner = this.owner;
            MapIdleCleanupListener listener = owner.mapStyleListener;
            if (listener != null) {
                F_2 mapView = owner.mapView;
                if (mapView != null) {
                    // A missing mapView ends in an exception instead of a removal.
                    mapView.h(listener);
                } else {
                    L3.j.j("mapView");
                    throw null;
                }
            }

            // Cleared even when no listener was stored, so a later true call skips the removal.
            owner.mapStyleListener = null;
            SearchRepository cameraHandler = owner.mapCameraHandler;
            if (cameraHandler != null) {
                cameraHandler.handle();
            }
        }

    }
}

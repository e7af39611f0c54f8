package org.maplibre.android.maps;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import org.maplibre.android.maps.renderer.MapRenderer;

/**
 * Alias of org.maplibre.android.maps.MapView: map is set when the real map is ready, and the
 * callbacks queued in callbacks.readyCallbacks then run; savedState and renderer mirror the
 * view's private fields as far as the code sets them.
 */
public class MapCanvasView extends F_2 {
    public Bundle savedState;
    public MapRenderer renderer;
    public MapHandle map;
    public final Callbacks callbacks = new Callbacks();

    public MapCanvasView(Context context) {
        super(context);
        getMapAsync(real -> {
            map = new MapHandle(real);
            for (Object callback : new ArrayList(callbacks.readyCallbacks)) {
                ((OnMapReadyCallback) callback).onMapReady(real);
            }
            callbacks.readyCallbacks.clear();
        });
    }

    /** Removes a did-finish-rendering listener (the article map's) or a did-finish-loading-style listener. */
    public void removeStyleListener(Object listener) {
        if (listener instanceof MapView.OnDidFinishRenderingMapListener) {
            removeOnDidFinishRenderingMapListener((MapView.OnDidFinishRenderingMapListener) listener);
            return;
        }
        removeOnDidFinishLoadingStyleListener((MapView.OnDidFinishLoadingStyleListener) listener);
    }

    /** The view's map-ready callbacks. */
    public static final class Callbacks {
        public final ArrayList readyCallbacks = new ArrayList();
    }
}

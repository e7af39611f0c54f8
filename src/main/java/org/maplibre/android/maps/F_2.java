/*
 * A MapView built from a Context whose only addition, h, forwards a listener to the view's own
 * removal call.
 */
package org.maplibre.android.maps;

import android.content.Context;

/** Alias of org.maplibre.android.maps.MapView: h(listener) is removeOnDidFinishRenderingMapListener. */
public class F_2 extends MapView {
    public F_2(Context context) {
        super(context);
    }

    public void h(MapView.OnDidFinishRenderingMapListener listener) {
        removeOnDidFinishRenderingMapListener(listener);
    }
}

/*
 * Starts a new StyleLoadCoroutine with the owner fragment, the map and the style each time a style
 * is delivered to a().
 */
package app.page2;

import org.maplibre.android.maps.J_2;
import org.maplibre.android.maps.K;
import org.maplibre.android.maps.u_2;

public final class MapStyleLoadListener implements J_2 {
    public final ArticleMapFragment owner;
    public final u_2 map;

    public MapStyleLoadListener(ArticleMapFragment owner, u_2 map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public final void a(K style) {
        L3.j.e("style", style);
        ArticleMapFragment owner = this.owner;
        W3.C_2.r(androidx.lifecycle.Y_2.e(owner.C()), null, null, new StyleLoadCoroutine(owner, this.map, style, null), 3);
    }
}

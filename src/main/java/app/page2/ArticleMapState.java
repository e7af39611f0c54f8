package app.page2;

import com.veltelix.osrswiki.page.MapData;
import map.underground.SurfaceMapping;

/** The state an article map fragment keeps for its map: the placeholder's map data and where its position maps. */
public final class ArticleMapState {
    public final MapData data;
    public SurfaceMapping target;

    public ArticleMapState(MapData data) {
        this.data = data;
    }
}

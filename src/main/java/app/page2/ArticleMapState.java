package app.page2;

import com.veltelix.osrswiki.page.MapData;

/** The state an article map fragment keeps for its map: the placeholder's map data. */
public final class ArticleMapState {
    public final MapData data;

    public ArticleMapState(MapData data) {
        this.data = data;
    }
}

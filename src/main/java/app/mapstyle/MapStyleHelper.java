package app.mapstyle;

import android.content.Context;

import org.maplibre.android.maps.MapHandle;
import org.maplibre.android.maps.Style;

/**
 * Builds the base MapLibre style of the article map: an empty style whose only layer is an opaque
 * black background (the map view's own background colour); the realm tiles are added on top once
 * it has loaded.
 */
public final class MapStyleHelper {
    public static final String BASE_STYLE_JSON = "{\"version\":8,\"sources\":{},\"layers\":[{\"id\":\"background\",\"type\":\"background\",\"paint\":{\"background-color\":\"#000000\"}}]}";

    public final Context context;

    public MapStyleHelper(Context context) {
        this.context = context;
    }

    /** Sets the base style on the map; loaded runs once it has loaded. */
    public void applyBaseStyle(MapHandle map, Style.OnStyleLoaded loaded) {
        map.map.setStyle(new Style.Builder().fromJson(BASE_STYLE_JSON), loaded);
    }
}

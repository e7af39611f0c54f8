package app.page2;

import jsonformat.JsonReader;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** The Json that reads the map placeholders' rect and data from the page (unknown keys are skipped, as in the app's other Json instances). */
public final class MapJson {
    public static final JsonReader json = new JsonReader(JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }));

    private MapJson() {
    }
}

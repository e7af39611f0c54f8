package underground;

import kotlinx.serialization.json.JsonElement;

/** An underground-map item as read from JSON; its key (MultiCaseFunction kind 26) is the text of its locations element. */
public final class UndergroundItem {
    public final JsonElement locationsElement;

    public UndergroundItem(JsonElement locationsElement) {
        this.locationsElement = locationsElement;
    }
}

/*
 * Immutable pair of a map rectangle and its map data, both required non-null. Equality, hashing
 * and the string form come from the two fields.
 */
package app.page2;

import com.veltelix.osrswiki.page.MapData;
import com.veltelix.osrswiki.page.MapRect;

import lang.Checks;

public final class PendingMapPlaceholder {
    public final MapRect rect;
    public final MapData data;

    public PendingMapPlaceholder(MapRect rect, MapData data) {
        Checks.notNullParam("rect", rect);
        Checks.notNullParam("data", data);
        this.rect = rect;
        this.data = data;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingMapPlaceholder)) {
            return false;
        }
        PendingMapPlaceholder pendingMapPlaceholder = (PendingMapPlaceholder) obj;
        if (!Checks.areEqual(this.rect, pendingMapPlaceholder.rect)) {
            return false;
        }
        return Checks.areEqual(this.data, pendingMapPlaceholder.data);
    }

    public int hashCode() {
        // Combines rect and then data with multiplier 31, which agrees with equals comparing the
        // same two fields.
        return (this.rect.hashCode() * 31) + this.data.hashCode();
    }

    public String toString() {
        return "PendingMapPlaceholder(rect=" + this.rect + ", data=" + this.data + ")";
    }
}

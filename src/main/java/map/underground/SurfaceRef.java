/*
 * Holds the checked realm catalog and gives it value equality and readable text over all four
 * fields. The records and layer-order maps are raw types whose entries are not type-checked here.
 */
package map.underground;

import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord;
import com.veltelix.osrswiki.ixlatro.model.osrsUndergroundRealmManifest;

import java.util.Map;

/** The validated realm catalog: the manifest, its records by id, the one surface record and the realm order of each layer key. */
public final class SurfaceRef {
    public final osrsUndergroundRealmManifest manifest;
    /**
     * Both maps are stored by reference as passed in. Any later change the caller makes through
     * its own reference shows up here and alters equals and hashCode.
     */
    public final Map records;
    public final osrsRealmRecord surface;
    public final Map layerOrders;

    public SurfaceRef(osrsUndergroundRealmManifest manifest, Map records, osrsRealmRecord surface, Map layerOrders) {
        this.manifest = manifest;
        this.records = records;
        this.surface = surface;
        this.layerOrders = layerOrders;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SurfaceRef)) return false;
        SurfaceRef o = (SurfaceRef) other;
        // A null field makes equals and hashCode throw NullPointerException, so all four fields
        // must be set. Map.equals compares entries, whatever the map classes are.
        return manifest.equals(o.manifest) && records.equals(o.records) && surface.equals(o.surface) && layerOrders.equals(o.layerOrders);
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes in declaration order with multiplier 31.
        return ((manifest.hashCode() * 31 + records.hashCode()) * 31 + surface.hashCode()) * 31 + layerOrders.hashCode();
    }

    @Override
    public String toString() {
        return "SurfaceRef(manifest=" + manifest + ", records=" + records + ", surface=" + surface + ", layerOrders=" + layerOrders + ")";
    }
}

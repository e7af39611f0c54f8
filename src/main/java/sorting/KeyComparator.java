/*
 * Orders realm records or realm assets by their id, with the type chosen by the kind given at
 * construction.
 */
package sorting;

import java.util.Comparator;

import com.veltelix.osrswiki.ixlatro.model.osrsRealmAsset;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord;

import kotlin.comparisons.ComparisonsKt;

/** The compareBy { it.id } comparators of the map manifest: kind 7 orders realm records, kind 8 realm assets. */
public final class KeyComparator implements Comparator<Object> {

    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Only kind 7 selects records; any other kind compares as assets, and items of the wrong
        // type throw ClassCastException.
        switch (this.kind) {
            case 7:
                // compareValues puts a null id before any non-null one and compares the rest by
                // their natural order.
                return ComparisonsKt.compareValues(((osrsRealmRecord) a).id, ((osrsRealmRecord) b).id);
            default:
                return ComparisonsKt.compareValues(((osrsRealmAsset) a).id, ((osrsRealmAsset) b).id);
        }
    }
}

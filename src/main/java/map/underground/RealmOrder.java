/*
 * A comparator over realm records, chosen by kind: 0 orders by canonical name ignoring case, and
 * any other value orders by id.
 */
package map.underground;

import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord;

import java.util.Comparator;
import java.util.Locale;

/** Realm order inside a layer: kind 0 compares canonical names (case-insensitive), kind 1 compares ids. */
public final class RealmOrder implements Comparator<Object> {
    public final int kind;

    public RealmOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // A non-record argument throws ClassCastException, and a null name or id throws
        // NullPointerException.
        osrsRealmRecord left = (osrsRealmRecord) a;
        osrsRealmRecord right = (osrsRealmRecord) b;
        if (kind == 0) {
            // Lowercasing with Locale.ROOT gives the same order under every device locale. Names
            // that differ only in case compare equal, so a stable sort keeps their input order.
            return left.canonicalName.toLowerCase(Locale.ROOT).compareTo(right.canonicalName.toLowerCase(Locale.ROOT));
        }
        return left.id.compareTo(right.id);
    }
}

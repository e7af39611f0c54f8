/*
 * Orders osrsRealmAsset objects by sortKey through Q0.D_2.i; any other element type fails with
 * ClassCastException.
 */
package app.page2;

import com.veltelix.osrswiki.ixlatro.model.osrsRealmAsset;

import java.util.Comparator;

public final class RealmAssetComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Q0.D_2.i(((osrsRealmAsset) first).sortKey, ((osrsRealmAsset) second).sortKey);
    }
}

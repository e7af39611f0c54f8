/*
 * Value holder that pairs a realm record with an optional surface destination and a plane, and
 * compares and hashes on all three.
 */
package map.underground;

import checks.NullChecks;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord;
import format.ToStrings;

public final class MapRealmResolution {
    public final osrsRealmRecord realm;

    public final SurfaceMapping destination;

    public final int plane;

    public MapRealmResolution(osrsRealmRecord realm, SurfaceMapping destination, int plane) {
        this.realm = realm;
        this.destination = destination;
        this.plane = plane;
    }

    @Override
    public final String toString() {
        return ToStrings.appendAndClose(new StringBuilder("osrsArticleMapRealmResolution(realm=").append(this.realm)
                .append(", destination=").append(this.destination).append(", plane="), this.plane, ")");
    }

    @Override
    public final int hashCode() {
        // realm is dereferenced directly, so hashing needs a non-null realm; a null destination
        // hashes as 0, in line with equals, which accepts null in both fields.
        return ((this.realm.hashCode() * 31 + (this.destination == null ? 0 : this.destination.hashCode())) * 31) + Integer.hashCode(this.plane);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An argument of any other type, including null, becomes null here, so equals returns
        // false.
        MapRealmResolution o = (MapRealmResolution) (other instanceof MapRealmResolution ? other : null);
        if (o == null || !NullChecks.equalsNullable(this.realm, o.realm)) {
            return false;
        }
        if (!NullChecks.equalsNullable(this.destination, o.destination)) {
            return false;
        }
        return this.plane == o.plane;
    }
}

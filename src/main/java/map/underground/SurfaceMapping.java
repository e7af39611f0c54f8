/*
 * An immutable mapped point with value equality, where equals and hashCode agree on latitude,
 * longitude and plane.
 */
package map.underground;

/** A game point mapped into a realm's map: latitude, longitude and the plane it lies on. */
public final class SurfaceMapping {
    public final double latitude;
    public final double longitude;
    public final int plane;

    public SurfaceMapping(double latitude, double longitude, int plane) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.plane = plane;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SurfaceMapping)) return false;
        SurfaceMapping o = (SurfaceMapping) other;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
        // This matches Double.hashCode and keeps the hashes of equal objects equal.
        return Double.compare(latitude, o.latitude) == 0 && Double.compare(longitude, o.longitude) == 0 && plane == o.plane;
    }

    @Override
    public int hashCode() {
        // Folds the three fields in declaration order with multiplier 31, the same scheme a Kotlin
        // data class uses.
        return (Double.hashCode(latitude) * 31 + Double.hashCode(longitude)) * 31 + Integer.hashCode(plane);
    }

    @Override
    public String toString() {
        return "SurfaceMapping(latitude=" + latitude + ", longitude=" + longitude + ", plane=" + plane + ")";
    }
}

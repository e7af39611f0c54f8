/*
 * Immutable longitude/latitude rectangle that checks itself on construction: each bound must be
 * finite, west must be strictly below east and south strictly below north, and the box must fit
 * within -180..180 by -90..90. Equality and hashing compare all four bounds exactly.
 */
package map.underground;

import collect.ArrayTools;

import java.util.List;

/** Latitude/longitude bounds for the camera center. */
public final class CameraCenterEnvelope {

    /**
     * Shared instance of the factory that builds envelopes from realm assets.
     */
    public static final CameraEnvelopeFactory Companion =
            new CameraEnvelopeFactory();

    public final double west;
    public final double south;
    public final double east;
    public final double north;

    public CameraCenterEnvelope(
            double west,
            double south,
            double east,
            double north) {
        this.west = west;
        this.south = south;
        this.east = east;
        this.north = north;
        List<Double> bounds = ArrayTools.asList(new Double[]{west, south, east, north});
        bounds.forEach(value -> {
                    // The negated test rejects NaN as well as both infinities, since Math.abs(NaN)
                    // <= MAX_VALUE is false.
                    if (!(Math.abs(value) <= Double.MAX_VALUE)) {
                        throw new IllegalArgumentException(
                                "Camera-center envelope bounds must be finite");
                    }
                });
        // Strict inequalities reject zero extent: west 10 with east 10 fails here.
        if (!(west < east) || !(south < north)) {
            throw new IllegalArgumentException(
                    "Camera-center envelope must have positive extent");
        }
        // Runs after the extent check, so west -200 with east -190 passes that check but fails
        // here.
        if (!(west >= -180.0 && east <= 180.0 && south >= -90.0 && north <= 90.0)) {
            throw new IllegalArgumentException(
                    "Camera-center envelope must use valid latitude/longitude bounds");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CameraCenterEnvelope)) {
            return false;
        }
        CameraCenterEnvelope other = (CameraCenterEnvelope) o;
        // Double.compare treats -0.0 and 0.0 as different, which matches Double.hashCode below.
        if (Double.compare(west, other.west) != 0) {
            return false;
        }
        if (Double.compare(south, other.south) != 0) {
            return false;
        }
        if (Double.compare(east, other.east) != 0) {
            return false;
        }
        return Double.compare(north, other.north) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(west) * 31;
        result = (Double.hashCode(south) + result) * 31;
        result = (Double.hashCode(east) + result) * 31;
        return Double.hashCode(north) + result;
    }

    @Override
    public final String toString() {
        return "osrsCameraCenterEnvelope(west=" + west + ", south=" + south + ", east=" + east + ", north=" + north + ")";
    }
}

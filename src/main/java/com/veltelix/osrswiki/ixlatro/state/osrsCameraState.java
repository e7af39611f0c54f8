/*
 * Holds a camera position as five doubles (latitude, longitude, zoom, bearing, tilt) together with
 * a nested $serializer for it. Latitude, longitude and zoom must be present when decoding. Bearing
 * and tilt default to 0.0 when absent and are left out when encoding a 0.0 value, so a zero
 * bearing or tilt round-trips through its absence. deserialize builds objects through the mask
 * constructor, while the other constructors and copy build values directly, with copy keeping
 * bearing and tilt from its source. equals and hashCode follow Double.compare and Double.hashCode,
 * so NaN equals NaN and 0.0 differs from -0.0.
 */
package com.veltelix.osrswiki.ixlatro.state;

import g4.d_2;
import g4.g_2;

import j4.a_2;

import java.util.Iterator;
import java.util.List;

import k4.U_2;
import k4.W_2;
import k4.q_2;
import k4.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.jsonreader.t_2;

import x3.j;

@d_2
public final class osrsCameraState {
    public static final Companion Companion;
    public final double latitude;
    public final double longitude;
    public final double zoom;
    public final double bearing;
    public final double tilt;

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer _instance = new $serializer();
            INSTANCE = _instance;
            // The 5 equals the number of names registered below. The boolean is true only for
            // bearing and tilt, the two fields the mask constructor defaults to 0.0.
            W_2 pluginGeneratedSerialDescriptor = new W_2("com.veltelix.osrswiki.ixlatro.state.osrsCameraState", _instance, 5);
            pluginGeneratedSerialDescriptor.l("latitude", false);
            pluginGeneratedSerialDescriptor.l("longitude", false);
            pluginGeneratedSerialDescriptor.l("zoom", false);
            pluginGeneratedSerialDescriptor.l("bearing", true);
            pluginGeneratedSerialDescriptor.l("tilt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // One serializer instance fills all five slots, one per descriptor index.
            q_2 doubleSerializer = q_2.a;
            return new KSerializer[]{doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer};
        }

        @Override
        public osrsCameraState deserialize(Decoder decoder) {
            L3.j.e("decoder", decoder);
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 physical = new a_2(decoder.beginStructure(descriptor2));

            double latitude = 0.0;
            // Bit k marks index k as read: 1 latitude, 2 longitude, 4 zoom, 8 bearing, 16 tilt. A
            // repeated index overwrites its local and leaves the mask as it was.
            int mask = 0;
            boolean z = true;
            double longitude = 0.0;
            double zoom = 0.0;
            double bearing = 0.0;
            double tilt = 0.0;
            while (z) {
                int index = physical.n(descriptor2);
                switch (index) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // Here the bit is set before the read, unlike the other cases. If the read
                        // throws, decoding is abandoned anyway, so this order does not change the
                        // result.
                        mask |= 1;
                        latitude = physical.t(descriptor2, 0);
                        break;
                    case 1:
                        longitude = physical.t(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        zoom = physical.t(descriptor2, 2);
                        mask |= 4;
                        break;
                    case 3:
                        bearing = physical.t(descriptor2, 3);
                        mask |= 8;
                        break;
                    case 4:
                        tilt = physical.t(descriptor2, 4);
                        mask |= 16;
                        break;
                    default:
                        throw new g_2(index);
                }
            }
            physical.p(descriptor2);
            return new osrsCameraState(mask, latitude, longitude, zoom, bearing, tilt);
        }

        public void serialize(Encoder encoder, osrsCameraState state) {
            L3.j.e("encoder", encoder);
            L3.j.e("value", state);
            SerialDescriptor descriptor2 = getDescriptor();
            t_2 physical = new t_2(encoder.beginStructure(descriptor2));
            double latitude = state.latitude;
            double tilt = state.tilt;
            double bearing = state.bearing;

            physical.r(descriptor2, 0, latitude);
            physical.r(descriptor2, 1, state.longitude);
            physical.r(descriptor2, 2, state.zoom);

            // bearing and tilt default to 0.0 and are skipped when unchanged
            if (physical.B(descriptor2) || Double.compare(bearing, 0.0) != 0) {
                physical.r(descriptor2, 3, bearing);
            }

            if (physical.B(descriptor2) || Double.compare(tilt, 0.0) != 0) {
                physical.r(descriptor2, 4, tilt);
            }
            physical.A(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (osrsCameraState) o);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        Companion = new Companion();
    }

    public osrsCameraState(double latitude, double longitude, double zoom, double bearing, double tilt) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
        this.bearing = bearing;
        this.tilt = tilt;
    }

    /**
     * Used by deserialize. Bits 8 and 16 decide whether bearing and tilt take the passed value or
     * 0.0. Example: a mask of 7 keeps latitude, longitude and zoom and sets bearing and tilt to
     * 0.0; a mask of 3 fails the check.
     */
    public osrsCameraState(int i, double latitude, double longitude, double zoom, double bearing, double tilt) {
        // latitude, longitude and zoom are required
        if ((i & 7) != 7) {
            // U_2.f gets the mask, 7 and the descriptor. If it returns, throw null raises a
            // NullPointerException, so no object is built.
            U_2.f(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
        if ((i & 8) == 0) {
            this.bearing = 0.0;
        } else {
            this.bearing = bearing;
        }
        if ((i & 16) == 0) {
            this.tilt = 0.0;
        } else {
            this.tilt = tilt;
        }
    }

    /**
     * Same as the five-argument constructor with bearing and tilt of 0.0, which matches what
     * decoding gives when both are absent.
     */
    public osrsCameraState(double latitude, double longitude, double zoom) {
        this(latitude, longitude, zoom, 0.0d, 0.0d);
    }

    /** Copies the state; each set bit of {@code mask} keeps the state's own latitude, longitude or zoom. */
    public static osrsCameraState copy(osrsCameraState state, double newLatitude, double newLongitude, double newZoom, int mask) {
        // Example: mask 5 (bits 1 and 4) keeps the state's latitude and zoom and takes
        // newLongitude; mask 0 takes all three new values. Bearing and tilt are never replaced.
        double latitude = (mask & 1) != 0 ? state.latitude : newLatitude;
        double longitude = (mask & 2) != 0 ? state.longitude : newLongitude;
        double zoom = (mask & 4) != 0 ? state.zoom : newZoom;
        double bearing = state.bearing;
        double tilt = state.tilt;
        return new osrsCameraState(latitude, longitude, zoom, bearing, tilt);
    }

    /** True when every value is finite (neither NaN nor infinite). */
    public final boolean isFinite() {
        List<Double> values = j.b0(new Double[]{Double.valueOf(this.latitude), Double.valueOf(this.longitude), Double.valueOf(this.zoom), Double.valueOf(this.bearing), Double.valueOf(this.tilt)});
        if (values.isEmpty()) {
            return true;
        }
        Iterator it = values.iterator();
        while (it.hasNext()) {
            // Math.abs(x) <= Double.MAX_VALUE is false for both infinities and for NaN, since
            // every comparison with NaN is false. Example: with only tilt = Double.NaN, the loop
            // returns false at the fifth value.
            if (!(Math.abs(((Number) it.next()).doubleValue()) <= Double.MAX_VALUE)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof osrsCameraState)) {
            return false;
        }
        osrsCameraState other = (osrsCameraState) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, the same way
        // Double.hashCode separates values, so equal states hash equally.
        return Double.compare(this.latitude, other.latitude) == 0 &&
               Double.compare(this.longitude, other.longitude) == 0 &&
               Double.compare(this.zoom, other.zoom) == 0 &&
               Double.compare(this.bearing, other.bearing) == 0 &&
               Double.compare(this.tilt, other.tilt) == 0;
    }

    @Override
    public int hashCode() {
        // Expands to (((h(latitude) * 31 + h(longitude)) * 31 + h(zoom)) * 31 + h(bearing)) * 31 +
        // h(tilt), where h is Double.hashCode.
        int iHashCode = Double.hashCode(this.latitude) * 31;
        int iHashCode2 = Double.hashCode(this.longitude);
        int iHashCode3 = Double.hashCode(this.zoom);
        int iHashCode4 = Double.hashCode(this.bearing);
        return Double.hashCode(this.tilt) + ((iHashCode4 + ((iHashCode3 + ((iHashCode2 + iHashCode) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        double latitude = this.latitude;
        double longitude = this.longitude;
        double zoom = this.zoom;
        double bearing = this.bearing;
        double tilt = this.tilt;
        StringBuilder sb = new StringBuilder("osrsCameraState(latitude=");
        sb.append(latitude);
        sb.append(", longitude=");
        sb.append(longitude);
        sb.append(", zoom=");
        sb.append(zoom);
        sb.append(", bearing=");
        sb.append(bearing);
        sb.append(", tilt=");
        sb.append(tilt);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Holds four strings (lat, lon, zoom and plane), an optional Integer mapId and an initiallyVisible
 * flag. It converts them to and from kotlinx.serialization form through the nested $serializer
 * singleton that Companion.serializer() returns. deserialize gathers the elements into locals
 * while setting one bit per element in a six-bit mask. The constructor then requires the lower
 * four bits and falls back to null and false for the last two. serialize writes the four strings
 * unconditionally and the optional pair only when they differ from those fallbacks or when B
 * reports true.
 */
package com.veltelix.osrswiki.page;

import text.AccessibilityText;

import L3.j;

import Z0.f_2;

import g4.d_2;
import g4.g_2;

import j4.a_2;

import k4.E_2;
import k4.U_2;
import k4.W_2;
import k4.h0_2;
import k4.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.jsonreader.t_2;

@d_2
public final class MapData {
    public static final Companion Companion = new Companion();
    public final boolean initiallyVisible;
    public final String lat;
    public final String lon;
    public final Integer mapId;
    public final String plane;
    public final String zoom;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final String toString() {
        StringBuilder builder = AccessibilityText.builder("MapData(lat=", this.lat, ", lon=", this.lon, ", zoom=");
        AccessibilityText.append(builder, this.zoom, ", plane=", this.plane, ", mapId=");
        builder.append(this.mapId);
        builder.append(", initiallyVisible=");
        builder.append(this.initiallyVisible);
        builder.append(")");
        return builder.toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapData)) {
            return false;
        }
        MapData mapData = (MapData) other;
        return j.a(this.lat, mapData.lat) && j.a(this.lon, mapData.lon) && j.a(this.zoom, mapData.zoom) && j.a(this.plane, mapData.plane) && j.a(this.mapId, mapData.mapId) && this.initiallyVisible == mapData.initiallyVisible;
    }

    public final int hashCode() {
        String lat = this.lat;
        int hash = (lat == null ? 0 : lat.hashCode()) * 31;
        String lon = this.lon;
        int hash2 = (hash + (lon == null ? 0 : lon.hashCode())) * 31;
        String zoom = this.zoom;
        int hash3 = (hash2 + (zoom == null ? 0 : zoom.hashCode())) * 31;
        String plane = this.plane;
        int hash4 = (hash3 + (plane == null ? 0 : plane.hashCode())) * 31;
        Integer mapId = this.mapId;
        // The running hash is multiplied by 31 before each next field, in the order lat, lon,
        // zoom, plane, mapId, initiallyVisible; with every field null and initiallyVisible true
        // the result is 0 * 31 + 1231 = 1231.
        return Boolean.hashCode(this.initiallyVisible) + ((hash4 + (mapId != null ? mapId.hashCode() : 0)) * 31);
    }

    // Bits of i mark which fields were present in the decoded input; the first four are required.
    public MapData(int i, String lat, String lon, String zoom, String plane, Integer mapId, boolean initiallyVisible) {
        // 15 covers bits 0 to 3 (lat, lon, zoom and plane). Input with lat, lon, plane and
        // initiallyVisible but no zoom gives i = 1 + 2 + 8 + 32 = 43, and 43 & 15 = 11, so U_2.f
        // is called and throw null stops construction.
        if (15 != (i & 15)) {
            U_2.f(i, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = lat;
        this.lon = lon;
        this.zoom = zoom;
        this.plane = plane;
        // Bit 16 marks mapId and bit 32 marks initiallyVisible; with i = 47 (every element except
        // mapId) mapId becomes null and initiallyVisible keeps the decoded value.
        if ((i & 16) == 0) {
            this.mapId = null;
        } else {
            this.mapId = mapId;
        }
        if ((i & 32) == 0) {
            this.initiallyVisible = false;
        } else {
            this.initiallyVisible = initiallyVisible;
        }
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            W_2 pluginGeneratedSerialDescriptor = new W_2("com.veltelix.osrswiki.page.MapData", INSTANCE, 6);
            // The four names registered with false are the ones the constructor requires, and the
            // two with true are the ones it defaults. Registration order sets the indices 0 to 5
            // that the deserialize switch and the serialize calls rely on, so reordering here
            // alone would swap fields.
            pluginGeneratedSerialDescriptor.l("lat", false);
            pluginGeneratedSerialDescriptor.l("lon", false);
            pluginGeneratedSerialDescriptor.l("zoom", false);
            pluginGeneratedSerialDescriptor.l("plane", false);
            pluginGeneratedSerialDescriptor.l("mapId", true);
            pluginGeneratedSerialDescriptor.l("initiallyVisible", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            h0_2 stringSerializer = h0_2.a;
            // k4.f_2 is written in full because the simple name f_2 in this file refers to the
            // imported Z0.f_2; the array follows element order, with h0_2.a for the four strings,
            // E_2.a for mapId and k4.f_2.a for the flag.
            return new KSerializer[]{f_2.n(stringSerializer), f_2.n(stringSerializer), f_2.n(stringSerializer), f_2.n(stringSerializer), f_2.n(E_2.a), k4.f_2.a};
        }

        public final MapData deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor = getDescriptor();
            a_2 composite = new a_2(decoder.beginStructure(descriptor));
            int i = 0;
            boolean initiallyVisible = false;
            String lat = null;
            String lon = null;
            String zoom = null;
            String plane = null;
            Integer mapId = null;
            boolean running = true;
            while (running) {
                // Each index picks one case, which decodes that element with the earlier value
                // passed to r, or for index 5 reads a boolean with e, and then sets the element's
                // bit. -1 ends the loop, and any index outside 0 to 5 throws g_2.
                int index = composite.n(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        lat = (String) composite.r(descriptor, 0, h0_2.a, lat);
                        i |= 1;
                        break;
                    case 1:
                        lon = (String) composite.r(descriptor, 1, h0_2.a, lon);
                        i |= 2;
                        break;
                    case 2:
                        zoom = (String) composite.r(descriptor, 2, h0_2.a, zoom);
                        i |= 4;
                        break;
                    case 3:
                        plane = (String) composite.r(descriptor, 3, h0_2.a, plane);
                        i |= 8;
                        break;
                    case 4:
                        mapId = (Integer) composite.r(descriptor, 4, E_2.a, mapId);
                        i |= 16;
                        break;
                    case 5:
                        initiallyVisible = composite.e(descriptor, 5);
                        i |= 32;
                        break;
                    default:
                        throw new g_2(index);
                }
            }
            composite.p(descriptor);
            return new MapData(i, lat, lon, zoom, plane, mapId, initiallyVisible);
        }

        public final void serialize(Encoder encoder, MapData mapData) {
            j.e("encoder", encoder);
            j.e("value", mapData);
            SerialDescriptor descriptor = getDescriptor();
            t_2 composite = new t_2(encoder.beginStructure(descriptor));
            h0_2 stringSerializer = h0_2.a;
            // The four required strings are written without any null check, since decoding rejects
            // a structure that lacks any of them.
            composite.x(descriptor, 0, stringSerializer, mapData.lat);
            composite.x(descriptor, 1, stringSerializer, mapData.lon);
            composite.x(descriptor, 2, stringSerializer, mapData.zoom);
            composite.x(descriptor, 3, stringSerializer, mapData.plane);
            if (composite.B(descriptor) || mapData.mapId != null) {
                composite.x(descriptor, 4, E_2.a, mapData.mapId);
            }
            // A false initiallyVisible is omitted unless B reports true, and the constructor's
            // default restores false when it is decoded back.
            if (composite.B(descriptor) || mapData.initiallyVisible) {
                composite.q(descriptor, 5, mapData.initiallyVisible);
            }
            composite.A(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MapData) value);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }
    }
}

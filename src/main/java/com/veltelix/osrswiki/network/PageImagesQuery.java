/*
 * Holds the "pages" map of an images query and converts it through the nested $serializer that
 * Companion.serializer returns. The map's serializer is not named in the methods.
 * childSerializers, deserialize and serialize each take it from serializers[0].getValue() and cast
 * it to KSerializer, so all three share that one entry. Decoding sets bit 1 when "pages" appears,
 * and the constructor leaves pages null without it. Encoding writes the map only when it is
 * non-null or output.B(descriptor) returns true.
 */
package com.veltelix.osrswiki.network;

import app.db.ServiceProvider;

import L3.j;

import Z0.f_2;

import g4.d_2;

import java.util.Map;

import j4.a_2;

import k4.U_2;
import k4.W_2;
import k4.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.jsonreader.t_2;

import w3.e_2;
import w3.g_2;

@d_2
public final class PageImagesQuery {

    // Lazily created serializer for the "pages" map.
    public static final e_2[] serializers = {a.a_2.p(g_2.PUBLICATION, new ServiceProvider(11))};
    public static final Companion Companion = new Companion();
    public final Map pages;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // i holds one bit per field that was present in the decoded input.
    public PageImagesQuery(int i, Map map) {
        // Only bit 1 is tested. With it clear, pages is null even if map is non-null.
        if ((i & 1) == 0) {
            this.pages = null;
        } else {
            this.pages = map;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageImagesQuery)) {
            return false;
        }
        // Equality and hash both follow the map alone: matching maps give equal instances, and a
        // null map hashes to 0.
        return j.a(this.pages, ((PageImagesQuery) obj).pages);
    }

    @Override
    public final int hashCode() {
        Map map = this.pages;
        return map == null ? 0 : map.hashCode();
    }

    @Override
    public final String toString() {
        return "PageImagesQuery(pages=" + this.pages + ")";
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One entry, so position 0 is the only index deserialize and serialize accept.
            W_2 pluginDescriptor = new W_2("com.veltelix.osrswiki.network.PageImagesQuery", INSTANCE, 1);
            pluginDescriptor.l("pages", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Wrapped by f_2.n, like the optional fields of the other records.
            return new KSerializer[]{f_2.n((KSerializer) PageImagesQuery.serializers[0].getValue())};
        }

        @Override
        public final PageImagesQuery deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 input = new a_2(decoder.beginStructure(descriptor));
            e_2[] serializers = PageImagesQuery.serializers;
            Map map = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = input.n(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The decoded map replaces map, and seen becomes 1, the only bit the
                        // constructor checks.
                        map = (Map) input.r(descriptor, 0, (KSerializer) serializers[0].getValue(), map);
                        seen = 1;
                        break;
                    default:
                        // Written fully qualified because the simple name g_2 refers to the
                        // imported w3.g_2. Any index other than -1 or 0 ends decoding here.
                        throw new g4.g_2(index);
                }
            }
            input.p(descriptor);
            return new PageImagesQuery(seen, map);
        }

        public final void serialize(Encoder encoder, PageImagesQuery value) {
            Map pages = value.pages;
            SerialDescriptor descriptor = $serializer.descriptor;
            t_2 output = new t_2(encoder.beginStructure(descriptor));
            e_2[] serializers = PageImagesQuery.serializers;
            // A null map is skipped unless output.B(descriptor) returns true.
            if (output.B(descriptor) || pages != null) {
                output.x(descriptor, 0, (KSerializer) serializers[0].getValue(), pages);
            }
            output.A(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type throws
            // ClassCastException.
            serialize(encoder, (PageImagesQuery) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}

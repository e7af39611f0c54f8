/*
 * Wraps the optional query object of an images response and converts it through the nested
 * $serializer, which Companion.serializer returns as one shared instance. Decoding reads only
 * "query" at position 0, marks it with bit 1 and hands that mask to the constructor, which stores
 * null when the bit is absent. Encoding writes the query only when it is non-null or
 * output.B(descriptor) returns true.
 */
package com.veltelix.osrswiki.network;

import L3.j;

import Z0.f_2;

import g4.d_2;
import g4.g_2;

import j4.a_2;

import k4.U_2;
import k4.W_2;
import k4.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.jsonreader.t_2;

@d_2
public final class PageImagesApiResponse {
    public static final Companion Companion = new Companion();
    public final PageImagesQuery query;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageImagesApiResponse)) {
            return false;
        }
        // Two responses are equal exactly when their query fields match through j.a.
        return j.a(this.query, ((PageImagesApiResponse) obj).query);
    }

    @Override
    public final int hashCode() {
        PageImagesQuery pageImagesQuery = this.query;
        // A null query gives hash 0; otherwise the query's own hash is returned unchanged.
        if (pageImagesQuery == null) {
            return 0;
        }
        return pageImagesQuery.hashCode();
    }

    @Override
    public final String toString() {
        return "PageImagesApiResponse(query=" + this.query + ")";
    }

    // i holds one bit per field that was present in the decoded input.
    public PageImagesApiResponse(int i, PageImagesQuery pageImagesQuery) {
        // Only bit 1 matters here. For example, i = 2 yields a null query even when
        // pageImagesQuery is non-null.
        if ((i & 1) == 0) {
            this.query = null;
        } else {
            this.query = pageImagesQuery;
        }
    }

    public static final class $serializer implements y_2 {
        /**
         * Initialized before the static block, because static initializers run in textual order,
         * so the descriptor is built with a non-null INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // A single entry named "query" takes position 0, the index used by both deserialize
            // and serialize.
            W_2 pluginDescriptor = new W_2("com.veltelix.osrswiki.network.PageImagesApiResponse", INSTANCE, 1);
            pluginDescriptor.l("query", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{f_2.n(PageImagesQuery.$serializer.INSTANCE)};
        }

        @Override
        public final PageImagesApiResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 input = new a_2(decoder.beginStructure(descriptor));
            PageImagesQuery query = null;
            boolean reading = true;
            int seen = 0;
            // Repeats until the index is -1. Index 0 reads the query and any other index throws
            // g_2. Reading "query" twice keeps the last result.
            while (reading) {
                int index = input.n(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        query = (PageImagesQuery) input.r(descriptor, 0, PageImagesQuery.$serializer.INSTANCE, query);
                        seen = 1;
                        break;
                    default:
                        throw new g_2(index);
                }
            }
            input.p(descriptor);
            return new PageImagesApiResponse(seen, query);
        }

        public final void serialize(Encoder encoder, PageImagesApiResponse value) {
            PageImagesQuery query = value.query;
            SerialDescriptor descriptor = $serializer.descriptor;
            t_2 output = new t_2(encoder.beginStructure(descriptor));
            // Null is written only when output.B(descriptor) returns true; otherwise the field is
            // left out.
            if (output.B(descriptor) || query != null) {
                output.x(descriptor, 0, PageImagesQuery.$serializer.INSTANCE, query);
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
            serialize(encoder, (PageImagesApiResponse) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}

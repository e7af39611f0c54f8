/*
 * Wraps the optional query object of an extracts response and converts it through the nested
 * $serializer, which Companion.serializer returns as one shared instance. Decoding handles a
 * single field, "query" at position 0, and sets bit 1 when it appears. The constructor leaves
 * query null when that bit is missing. Encoding writes query only when it is non-null or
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
public final class PageExtractsApiResponse {
    public static final Companion Companion = new Companion();
    public final ExtractsQuery query;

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
        if (!(obj instanceof PageExtractsApiResponse)) {
            return false;
        }
        // Equal exactly when the two query fields match through j.a.
        return j.a(this.query, ((PageExtractsApiResponse) obj).query);
    }

    @Override
    public final int hashCode() {
        ExtractsQuery extractsQuery = this.query;
        // Delegates to the query's hash. Every instance with a null query hashes to 0.
        if (extractsQuery == null) {
            return 0;
        }
        return extractsQuery.hashCode();
    }

    @Override
    public final String toString() {
        return "PageExtractsApiResponse(query=" + this.query + ")";
    }

    // i holds one bit per field that was present in the decoded input.
    public PageExtractsApiResponse(int i, ExtractsQuery extractsQuery) {
        // Only bit 1 is tested. With i = 0 the query is null whatever the argument, and any higher
        // bits are ignored.
        if ((i & 1) == 0) {
            this.query = null;
        } else {
            this.query = extractsQuery;
        }
    }

    public static final class $serializer implements y_2 {
        /**
         * This is set before the static block runs, so W_2 receives a non-null INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor has one entry, and its position 0 is the only index deserialize and
            // serialize handle.
            W_2 pluginDescriptor = new W_2("com.veltelix.osrswiki.network.PageExtractsApiResponse", INSTANCE, 1);
            pluginDescriptor.l("query", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{f_2.n(ExtractsQuery.$serializer.INSTANCE)};
        }

        @Override
        public final PageExtractsApiResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 input = new a_2(decoder.beginStructure(descriptor));
            ExtractsQuery query = null;
            boolean reading = true;
            int seen = 0;
            // Stops at index -1 and throws g_2 for any index other than 0. seen is assigned 1
            // rather than OR-ed because only one bit exists.
            while (reading) {
                int index = input.n(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        query = (ExtractsQuery) input.r(descriptor, 0, ExtractsQuery.$serializer.INSTANCE, query);
                        seen = 1;
                        break;
                    default:
                        throw new g_2(index);
                }
            }
            input.p(descriptor);
            return new PageExtractsApiResponse(seen, query);
        }

        public final void serialize(Encoder encoder, PageExtractsApiResponse value) {
            ExtractsQuery query = value.query;
            SerialDescriptor descriptor = $serializer.descriptor;
            t_2 output = new t_2(encoder.beginStructure(descriptor));
            // A null query is skipped unless output.B(descriptor) returns true; otherwise nothing
            // is written between begin and A.
            if (output.B(descriptor) || query != null) {
                output.x(descriptor, 0, ExtractsQuery.$serializer.INSTANCE, query);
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
            serialize(encoder, (PageExtractsApiResponse) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}

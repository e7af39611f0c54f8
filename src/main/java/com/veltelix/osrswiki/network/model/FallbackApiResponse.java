/*
 * Wraps a fallback query result in a response whose query property must be present in the input,
 * with a serializer that enforces this. Deserialization loops over property indices, sets bit 1 of
 * a mask when index 0 arrives, and passes the mask to the constructor. The constructor refuses to
 * finish when that bit is clear. Serialization always writes query, and Companion.serializer
 * returns the single $serializer, whose descriptor is created once in its static block.
 */
package com.veltelix.osrswiki.network.model;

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
public final class FallbackApiResponse {
    public static final Companion Companion = new Companion();
    public final FallbackQueryResult query;

    // "seen" is the bit mask of the properties present in the input; "query" is required.
    public FallbackApiResponse(int seen, FallbackQueryResult query) {
        // Example: input lacking query gives seen 0, so 1 != 0 and the failure path runs. U_2.f
        // receives the mask, the required mask 1 and the descriptor. If it returns, throw null
        // raises a NullPointerException, so no instance is built without query.
        if (1 != (seen & 1)) {
            U_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FallbackApiResponse)) {
            return false;
        }
        FallbackApiResponse response = (FallbackApiResponse) other;
        return j.a(query, response.query);
    }

    @Override
    public final int hashCode() {
        FallbackQueryResult query = this.query;
        if (query == null) {
            return 0;
        }
        return query.hashCode();
    }

    @Override
    public final String toString() {
        return "FallbackApiResponse(query=" + query + ")";
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declaring query as the only property makes it index 0, which the decoding loop and
            // serialize both rely on.
            W_2 serialDescriptor = new W_2("com.veltelix.osrswiki.network.model.FallbackApiResponse", INSTANCE, 1);
            serialDescriptor.l("query", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{f_2.n(FallbackQueryResult.$serializer.INSTANCE)};
        }

        @Override
        public final FallbackApiResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 input = new a_2(decoder.beginStructure(descriptor));
            FallbackQueryResult query = null;
            boolean decoding = true;
            int seen = 0;
            // Reads until index -1. Index 0 decodes query and marks it seen, passing along the
            // current value, and any other index throws g_2 with that index.
            while (decoding) {
                int index = input.n(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    query = (FallbackQueryResult) input.r(descriptor, 0, FallbackQueryResult.$serializer.INSTANCE, query);
                    seen = 1;
                } else {
                    throw new g_2(index);
                }
            }
            // The structure ends only on the normal -1 path, after which the constructor applies
            // the required-property check.
            input.p(descriptor);
            return new FallbackApiResponse(seen, query);
        }

        public final void serialize(Encoder encoder, FallbackApiResponse value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            t_2 output = new t_2(encoder.beginStructure(descriptor));
            // Written unconditionally, unlike the optional properties of the other models, because
            // query is required on input.
            output.x(descriptor, 0, FallbackQueryResult.$serializer.INSTANCE, value.query);
            output.A(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails at this cast
            // with a ClassCastException.
            serialize(encoder, (FallbackApiResponse) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

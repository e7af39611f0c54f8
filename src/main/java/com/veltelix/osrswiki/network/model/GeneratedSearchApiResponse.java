/*
 * Holds a generated-search response made of a required query result and an optional continuation,
 * together with its serializer. Decoding loops over two property indices, with bit 1 for
 * continuation and bit 2 for query, and passes the mask to the constructor. The constructor
 * rejects input without query and nulls continuation when its bit is clear. Serializing writes
 * continuation only when set or when defaults are requested, and always writes query.
 * Companion.serializer returns the single $serializer, whose descriptor is built once in its
 * static block.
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
public final class GeneratedSearchApiResponse {
    public static final Companion Companion = new Companion();
    /**
     * Decoded from and written to the property named "continue", at index 0.
     */
    public final GeneratedSearchContinuation continuation;
    public final QueryResult query;

    // "seen" is the bit mask of the properties present in the input; "query" is required.
    public GeneratedSearchApiResponse(int seen, GeneratedSearchContinuation continuation, QueryResult query) {
        // Example: input with only "continue" gives seen 1, and 1 & 2 = 0, so the failure path
        // runs. Input with only query gives seen 2, which passes and leaves continuation null.
        if (2 != (seen & 2)) {
            U_2.f(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.continuation = null;
        } else {
            this.continuation = continuation;
        }
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeneratedSearchApiResponse)) {
            return false;
        }
        GeneratedSearchApiResponse response = (GeneratedSearchApiResponse) other;
        if (!j.a(continuation, response.continuation)) {
            return false;
        }
        return j.a(query, response.query);
    }

    @Override
    public final int hashCode() {
        GeneratedSearchContinuation continuation = this.continuation;
        // A null field contributes 0. The continuation's hash is multiplied by 31 before query's
        // hash is added, so swapping values between the two fields changes the result.
        int continuationHash = (continuation == null ? 0 : continuation.hashCode()) * 31;
        QueryResult query = this.query;
        return continuationHash + (query != null ? query.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GeneratedSearchApiResponse(continuation=" + continuation + ", query=" + query + ")";
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declaration order makes continue index 0 and query index 1, which the decoding
            // branches and the bits 1 and 2 depend on.
            W_2 serialDescriptor = new W_2("com.veltelix.osrswiki.network.model.GeneratedSearchApiResponse", INSTANCE, 2);
            serialDescriptor.l("continue", true);
            serialDescriptor.l("query", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow index order, continuation first and then query; both are wrapped with
            // f_2.n.
            return new KSerializer[]{f_2.n(GeneratedSearchContinuation.$serializer.INSTANCE),
                    f_2.n(QueryResult.$serializer.INSTANCE)};
        }

        @Override
        public final GeneratedSearchApiResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 input = new a_2(decoder.beginStructure(descriptor));
            GeneratedSearchContinuation continuation = null;
            boolean decoding = true;
            int seen = 0;
            QueryResult query = null;
            // Reads until index -1. Indices 0 and 1 set bits 1 and 2 and pass their current value
            // along, and any other index throws g_2 with that index before the structure is ended.
            while (decoding) {
                int index = input.n(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    continuation = (GeneratedSearchContinuation) input.r(descriptor, 0,
                            GeneratedSearchContinuation.$serializer.INSTANCE, continuation);
                    seen |= 1;
                } else if (index == 1) {
                    query = (QueryResult) input.r(descriptor, 1, QueryResult.$serializer.INSTANCE, query);
                    seen |= 2;
                } else {
                    throw new g_2(index);
                }
            }
            input.p(descriptor);
            return new GeneratedSearchApiResponse(seen, continuation, query);
        }

        public final void serialize(Encoder encoder, GeneratedSearchApiResponse value) {
            GeneratedSearchContinuation continuation = value.continuation;
            SerialDescriptor descriptor = $serializer.descriptor;
            t_2 output = new t_2(encoder.beginStructure(descriptor));
            // The optional continuation is written only when set or when defaults are encoded.
            if (output.B(descriptor) || continuation != null) {
                output.x(descriptor, 0, GeneratedSearchContinuation.$serializer.INSTANCE, continuation);
            }
            // Query is required, so it is written with no presence check, after continuation to
            // keep index order.
            output.x(descriptor, 1, QueryResult.$serializer.INSTANCE, value.query);
            output.A(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; any other type fails at this cast.
            serialize(encoder, (GeneratedSearchApiResponse) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Each caller gets the same INSTANCE and so the same descriptor.
            return $serializer.INSTANCE;
        }
    }
}

/*
 * Holds an optional SearchQuery and converts it to and from a serialized structure with
 * kotlinx.serialization. The nested value is delegated to SearchQuery.$serializer.INSTANCE, so the
 * shape of the query object is defined there. The deserialize loop sets bit 0 of a mask when query
 * arrives, and the constructor keeps query only under that bit. serialize writes it at index 0
 * unless it is null and the first check declines. Unlike Query and QueryResult, the constructor
 * takes the mask first and the value second.
 */
package com.veltelix.osrswiki.network.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import g4.d_2;
import g4.g_2;

import j4.a_2;

import k4.U_2;
import k4.W_2;
import k4.y_2;

import app.jsonreader.t_2;

import Z0.f_2;

import L3.j;

@d_2
public final class SearchApiResponse {

    /**
     * Null when the constructor's mask lacks bit 0; for example, seen 0 gives null even for a
     * non-null query argument.
     */
    public final SearchQuery query;

    public SearchApiResponse(int seen, SearchQuery query) {
        // Bit 0 of seen tells whether query was present in the input.
        if ((seen & 1) == 0) {
            this.query = null;
        } else {
            this.query = query;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchApiResponse)) {
            return false;
        }
        SearchApiResponse searchApiResponse = (SearchApiResponse) other;
        if (!j.a(this.query, searchApiResponse.query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null query hashes to 0.
        if (this.query == null) {
            return 0;
        }
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchApiResponse(query=" + this.query + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return SearchApiResponse.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements y_2 {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The descriptor names the class and has one element, so index 0 is the only field
            // index that deserialize and serialize use.
            W_2 serializer = new W_2("com.veltelix.osrswiki.network.model.SearchApiResponse", INSTANCE, 1);
            serializer.l("query", true);
            descriptor = serializer;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nested serializer is referenced directly, not through a lazily held array as in
            // Query, so this is the same instance that deserialize and serialize use.
            return new KSerializer[]{f_2.n(SearchQuery.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public final SearchApiResponse deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 beginStructure = new a_2(decoder.beginStructure(descriptor2));
            // searchQuery starts null and is passed back into each read, so a repeated query entry
            // receives the value decoded so far.
            SearchQuery searchQuery = null;
            int seen = 0;
            boolean decodeDone2 = true;
            while (decodeDone2) {
                int decodeElementIndex = beginStructure.n(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        decodeDone2 = false;
                        break;
                    case 0:
                        seen |= 1;
                        searchQuery = (SearchQuery) beginStructure.r(descriptor2, 0, SearchQuery.$serializer.INSTANCE, searchQuery);
                        break;
                    default:
                        // Any index other than -1 or 0 ends decoding with g_2 carrying that index.
                        throw new g_2(decodeElementIndex);
                }
            }
            beginStructure.p(descriptor2);
            // The mask comes first, then the value, matching this constructor's parameter order.
            return new SearchApiResponse(seen, searchQuery);
        }

        public final void serialize(Encoder encoder, SearchApiResponse value) {
            j.e("encoder", encoder);
            j.e("value", value);
            SearchQuery query = value.query;
            SerialDescriptor descriptor2 = getDescriptor();
            t_2 beginStructure = new t_2(encoder.beginStructure(descriptor2));
            // query is optional: it is skipped when null unless the encoder asks for it.
            if (beginStructure.B(descriptor2) || query != null) {
                beginStructure.x(descriptor2, 0, SearchQuery.$serializer.INSTANCE, query);
            }
            beginStructure.A(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SearchApiResponse) value);
        }
    }

}

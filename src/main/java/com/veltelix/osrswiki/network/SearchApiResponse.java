/*
 * Wraps one nullable Query under the optional key "query" and converts it to and from a
 * kotlinx.serialization structure. The nested $serializer passes the inner object to
 * Query.$serializer in both directions. That serializer in turn handles the searchinfo and search
 * elements. After reading, the instance is built from a presence mask and the decoded value.
 * Equality, hash and text form follow the wrapped Query.
 */
package com.veltelix.osrswiki.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.jsonreader.t_2;

@Serializable
public final class SearchApiResponse {
    public static final Companion Companion = new Companion();
    public final Query query;

    /**
     * Bit 0 of seen shows whether "query" was read. If it is clear, the argument is ignored and
     * query is null, so a missing key and an explicit null give the same result.
     */
    public SearchApiResponse(int seen, Query query) {
        if ((seen & 1) == 0) {
            this.query = null;
            return;
        }
        this.query = query;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchApiResponse)) {
            return false;
        }
        SearchApiResponse searchApiResponse = (SearchApiResponse) o;
        // The comparison delegates to Query.equals, which compares searchInfo and search in turn;
        // two null queries are equal.
        if (!Intrinsics.areEqual(this.query, searchApiResponse.query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Query query2 = this.query;
        // A null query hashes to 0; otherwise the result is Query's combined 31-based hash.
        if (query2 == null) {
            return 0;
        }
        return query2.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchApiResponse(query=" + this.query + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.veltelix.osrswiki.network.SearchApiResponse", serializer, 1);
            // Marked optional, so a body without "query" still decodes, with query left null.
            pluginGeneratedSerialDescriptor.addElement("query", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // The nested object goes through Query's serializer, wrapped as nullable to match the
            // field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Query.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final SearchApiResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Query query2 = null;
            int decoding = 1;
            int seen = 0;
            // Reads until decodeElementIndex returns -1. Index 0 is the only valid element here,
            // and any other index throws UnknownFieldException.
            while (decoding != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = 0;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // Query.$serializer reads the whole nested object, so its two-bit mask and
                    // unknown-key checks apply inside it.
                    query2 = (Query) beginStructure.decodeNullableSerializableElement(descriptor2, 0, Query.$serializer.INSTANCE, query2);
                    seen = 1;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new SearchApiResponse(seen, query2);
        }

        public final void serialize(Encoder encoder, SearchApiResponse searchApiResponse) {
            Query query2 = searchApiResponse.query;
            SerialDescriptor descriptor2 = descriptor;
            t_2 beginStructure = new t_2(encoder.beginStructure(descriptor2));
            // The query is written when B returns true or the query is non-null; otherwise the
            // element is left out.
            if (beginStructure.B(descriptor2) || query2 != null) {
                beginStructure.x(descriptor2, 0, Query.$serializer.INSTANCE, query2);
            }
            beginStructure.A(descriptor2);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            // The cast throws ClassCastException for any object that is not a SearchApiResponse.
            serialize(encoder, (SearchApiResponse) o);
        }

        @Override // kotlinx.serialization.KSerializer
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

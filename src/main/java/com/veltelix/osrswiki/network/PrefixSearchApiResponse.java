/*
 * Wraps one nullable PrefixSearchQuery under the optional key "query" and converts it to and from
 * a kotlinx.serialization structure. The nested $serializer owns the only descriptor. It hands the
 * whole inner object to PrefixSearchQuery.$serializer in both directions, so this class only
 * decides whether the key is present. After reading, it builds the instance from a presence mask
 * and the decoded value. Equality, hash and text form all delegate to the wrapped query.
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
public final class PrefixSearchApiResponse {
    public static final Companion Companion = new Companion();
    public final PrefixSearchQuery query;

    /**
     * Bit 0 of seen records whether "query" was read. When that bit is clear the argument is
     * ignored and query is null, so a missing key and an explicit null both end up as null.
     */
    public PrefixSearchApiResponse(int seen, PrefixSearchQuery query) {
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
        if (!(o instanceof PrefixSearchApiResponse)) {
            return false;
        }
        PrefixSearchApiResponse prefixSearchApiResponse = (PrefixSearchApiResponse) o;
        // Delegates to PrefixSearchQuery.equals, so two responses are equal when their inner
        // prefixsearch lists are equal; two null queries also count as equal.
        if (!Intrinsics.areEqual(this.query, prefixSearchApiResponse.query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PrefixSearchQuery prefixSearchQuery = this.query;
        // A null query gives 0; otherwise the hash is the inner query's hash, which is itself the
        // list's hash or 0.
        if (prefixSearchQuery == null) {
            return 0;
        }
        return prefixSearchQuery.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation calls the nested query's toString, so the inner list appears in the
        // output; a null query prints as "null".
        return "PrefixSearchApiResponse(query=" + this.query + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.veltelix.osrswiki.network.PrefixSearchApiResponse", serializer, 1);
            // The optional flag lets a body without "query" decode to an instance whose query is
            // null.
            pluginGeneratedSerialDescriptor.addElement("query", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // The nested object is read and written by PrefixSearchQuery's own serializer, wrapped
            // as nullable to match the field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(PrefixSearchQuery.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final PrefixSearchApiResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            PrefixSearchQuery prefixSearchQuery = null;
            int decoding = 1;
            int seen = 0;
            // Loops until decodeElementIndex returns -1. Only index 0 is valid here, and any other
            // index throws UnknownFieldException from this level.
            while (decoding != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = 0;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // The whole inner object is decoded by PrefixSearchQuery.$serializer, so
                    // errors inside it, such as an unknown inner key, come from that serializer.
                    prefixSearchQuery = (PrefixSearchQuery) beginStructure.decodeNullableSerializableElement(descriptor2, 0, PrefixSearchQuery.$serializer.INSTANCE, prefixSearchQuery);
                    seen = 1;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new PrefixSearchApiResponse(seen, prefixSearchQuery);
        }

        public final void serialize(Encoder encoder, PrefixSearchApiResponse prefixSearchApiResponse) {
            PrefixSearchQuery prefixSearchQuery = prefixSearchApiResponse.query;
            SerialDescriptor descriptor2 = descriptor;
            t_2 beginStructure = new t_2(encoder.beginStructure(descriptor2));
            // The query is written when B returns true or the query is non-null; a null query is
            // otherwise left out of the output.
            if (beginStructure.B(descriptor2) || prefixSearchQuery != null) {
                beginStructure.x(descriptor2, 0, PrefixSearchQuery.$serializer.INSTANCE, prefixSearchQuery);
            }
            beginStructure.A(descriptor2);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            // The cast throws ClassCastException for an argument of any other type.
            serialize(encoder, (PrefixSearchApiResponse) o);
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

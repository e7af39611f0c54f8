/*
 * Holds one nullable hit count under the optional key "totalhits" and converts it to and from a
 * kotlinx.serialization structure. The nested $serializer reads the value with a nullable Int
 * serializer and records in a presence mask whether the key appeared. It then builds the instance
 * through the constructor. On writing, a null count is left out unless B returns true. Equality
 * and hash follow the boxed value.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.jsonreader.t_2;

@Serializable
public final class SearchInfo {
    public static final Companion Companion = new Companion();
    /**
     * The value is boxed so that an absent or null count stays null instead of turning into 0.
     */
    public final Integer totalHits;

    /**
     * When bit 0 of seen is clear, the argument is ignored and totalHits is null; otherwise the
     * decoded value is stored, which may be null.
     */
    public SearchInfo(int seen, Integer totalHits) {
        if ((seen & 1) == 0) {
            this.totalHits = null;
            return;
        }
        this.totalHits = totalHits;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchInfo)) {
            return false;
        }
        SearchInfo searchInfo = (SearchInfo) o;
        // areEqual compares Integer values with equals, so two boxes holding the same number are
        // equal even when they are separate objects.
        if (!Intrinsics.areEqual(this.totalHits, searchInfo.totalHits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.totalHits;
        // A null count hashes to 0, as does a count of 0, which is allowed because equals still
        // tells them apart.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public final String toString() {
        // The label is the serial key "totalhits", not the field name.
        return "SearchInfo(totalhits=" + this.totalHits + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.veltelix.osrswiki.network.SearchInfo", serializer, 1);
            // The optional flag lets a body without "totalhits" decode to an instance with a null
            // count.
            pluginGeneratedSerialDescriptor.addElement("totalhits", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // The nullable wrapper around IntSerializer accepts either a number or an explicit
            // null for the count.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final SearchInfo deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Integer num = null;
            int decoding = 1;
            int seen = 0;
            while (decoding != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = 0;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // Reads the count as a nullable Int; an explicit null gives seen 1 with a null
                    // value, the same field result as a missing key.
                    num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                    seen = 1;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new SearchInfo(seen, num);
        }

        public final void serialize(Encoder encoder, SearchInfo searchInfo) {
            Integer num = searchInfo.totalHits;
            SerialDescriptor descriptor2 = descriptor;
            t_2 beginStructure = new t_2(encoder.beginStructure(descriptor2));
            // The count is written when B returns true or the count is non-null, so 0 is written
            // like any other number.
            if (beginStructure.B(descriptor2) || num != null) {
                beginStructure.x(descriptor2, 0, IntSerializer.INSTANCE, num);
            }
            beginStructure.A(descriptor2);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SearchInfo) o);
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

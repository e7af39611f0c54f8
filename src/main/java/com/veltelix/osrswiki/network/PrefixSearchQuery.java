/*
 * Carries one nullable list under the optional key "prefixsearch" and converts it to and from a
 * kotlinx.serialization structure. The list's element serializer is not built directly. It comes
 * from a lazily created value in lazySerializers, which both childSerializers and the read and
 * write paths resolve on first use. Deserialize records in a presence mask whether the key
 * appeared and passes it, with the list, to the constructor. Equality and hash follow the list.
 */
package com.veltelix.osrswiki.network;

import app.db.ServiceProvider;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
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
public final class PrefixSearchQuery {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 matches descriptor element 0 and is created on the first getValue() from
     * ServiceProvider(12); every read site casts the result to KSerializer. PUBLICATION mode
     * allows the initializer to run on several threads at once, but all callers see the first
     * value published.
     */
    public static final Lazy[] lazySerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(12))};
    /**
     * A raw List, so its element type is set only by the serializer taken from lazySerializers[0].
     */
    public final List prefixsearch;

    /**
     * The parameter order here is (list, seen), unlike the sibling classes that take seen first.
     * When bit 0 of seen is clear, the list argument is ignored and the field is null.
     */
    public PrefixSearchQuery(List list, int seen) {
        if ((seen & 1) == 0) {
            this.prefixsearch = null;
            return;
        }
        this.prefixsearch = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrefixSearchQuery)) {
            return false;
        }
        PrefixSearchQuery prefixSearchQuery = (PrefixSearchQuery) o;
        // List equality compares element by element in order, so the same items in a different
        // order are not equal.
        if (!Intrinsics.areEqual(this.prefixsearch, prefixSearchQuery.prefixsearch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.prefixsearch;
        // A null list hashes to 0, while an empty list takes List.hashCode, so null and empty are
        // kept apart in equals as well.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return "PrefixSearchQuery(prefixsearch=" + this.prefixsearch + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.veltelix.osrswiki.network.PrefixSearchQuery", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("prefixsearch", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Calling getValue() here forces the lazy serializer to be created if it has not been
            // yet.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) PrefixSearchQuery.lazySerializers[0].getValue())};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final PrefixSearchQuery deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // The array is read once, and the lazy value is resolved only when index 0 actually
            // appears in the input.
            Lazy[] lazyArr = PrefixSearchQuery.lazySerializers;
            List list = null;
            int decoding = 1;
            int seen = 0;
            while (decoding != 0) {
                // Only index 0 is accepted. The end value -1 stops the loop, and any other index
                // throws UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = 0;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // The list is read with the lazily supplied serializer; an explicit null in
                    // the input gives a null list with seen set to 1.
                    list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), list);
                    seen = 1;
                }
            }
            beginStructure.endStructure(descriptor2);
            // The arguments match the constructor's (list, seen) order.
            return new PrefixSearchQuery(list, seen);
        }

        public final void serialize(Encoder encoder, PrefixSearchQuery prefixSearchQuery) {
            List list = prefixSearchQuery.prefixsearch;
            SerialDescriptor descriptor2 = descriptor;
            t_2 beginStructure = new t_2(encoder.beginStructure(descriptor2));
            Lazy[] lazyArr = PrefixSearchQuery.lazySerializers;
            // The list is written with the same lazy serializer used for reading, when B returns
            // true or the list is non-null.
            if (beginStructure.B(descriptor2) || list != null) {
                beginStructure.x(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), list);
            }
            beginStructure.A(descriptor2);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PrefixSearchQuery) o);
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

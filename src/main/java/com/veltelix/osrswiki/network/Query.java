/*
 * Pairs a nullable SearchInfo under "searchinfo" with a nullable list under "search" and converts
 * both to and from a kotlinx.serialization structure. Each element has its own bit in a presence
 * mask, with bit 0 for searchinfo and bit 1 for search. Deserialize ORs these bits together while
 * reading and passes the mask to the constructor. SearchInfo uses its own serializer directly,
 * while the list's serializer comes lazily from lazySerializers. Serialize checks each field on
 * its own, so either one can be left out.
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
public final class Query {
    public static final Companion Companion = new Companion();
    /**
     * Indices match descriptor element indices. Slot 0 is null because searchinfo uses
     * SearchInfo.$serializer.INSTANCE directly, and slot 1 lazily yields the serializer for the
     * search list from ServiceProvider(13). Reordering the elements would need this array shifted
     * too.
     */
    public static final Lazy[] lazySerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(13))};
    public final List search;
    public final SearchInfo searchInfo;

    /**
     * Each field reads its own bit. For example, input with only "search" gives seen 2, so bit 0
     * is clear and searchInfo becomes null, while bit 1 is set and search keeps the decoded list.
     */
    public Query(int seen, SearchInfo searchInfo, List list) {
        if ((seen & 1) == 0) {
            this.searchInfo = null;
        } else {
            this.searchInfo = searchInfo;
        }
        if ((seen & 2) == 0) {
            this.search = null;
            return;
        }
        this.search = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Query)) {
            return false;
        }
        Query query = (Query) o;
        // Both fields must match, with nulls comparing equal to nulls; the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.searchInfo, query.searchInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.search, query.search)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SearchInfo searchInfo2 = this.searchInfo;
        int searchHash = 0;
        // Computes 31 times the searchInfo hash plus the list hash, with 0 for a null field. For
        // example, a null searchInfo with a list hashing to 5 gives 0 * 31 + 5 = 5.
        int hashCode = (searchInfo2 == null ? 0 : searchInfo2.hashCode()) * 31;
        List list = this.search;
        if (list != null) {
            searchHash = list.hashCode();
        }
        return hashCode + searchHash;
    }

    @Override
    public final String toString() {
        // The label uses the serial key "searchinfo" rather than the field name.
        return "Query(searchinfo=" + this.searchInfo + ", search=" + this.search + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.veltelix.osrswiki.network.Query", serializer, 2);
            // Adding "searchinfo" first makes it element 0 and "search" element 1, which fixes the
            // bit each one sets in seen and the lazySerializers slot used for the list.
            pluginGeneratedSerialDescriptor.addElement("searchinfo", true);
            pluginGeneratedSerialDescriptor.addElement("search", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(SearchInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) Query.lazySerializers[1].getValue())};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Query deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] lazyArr = Query.lazySerializers;
            SearchInfo searchInfo = null;
            int decoding = 1;
            // seen starts at 0 and collects bits with |=, so input carrying both keys ends at 3 no
            // matter which key comes first.
            int seen = 0;
            List list = null;
            while (decoding != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = 0;
                } else if (decodeElementIndex == 0) {
                    searchInfo = (SearchInfo) beginStructure.decodeNullableSerializableElement(descriptor2, 0, SearchInfo.$serializer.INSTANCE, searchInfo);
                    seen |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // The list is decoded with the lazily built serializer from slot 1, forcing
                    // its creation on first use.
                    list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), list);
                    seen |= 2;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new Query(seen, searchInfo, list);
        }

        public final void serialize(Encoder encoder, Query query) {
            List list = query.search;
            SearchInfo searchInfo = query.searchInfo;
            SerialDescriptor descriptor2 = descriptor;
            t_2 beginStructure = new t_2(encoder.beginStructure(descriptor2));
            Lazy[] lazyArr = Query.lazySerializers;
            // Each field is checked separately, so a null searchInfo beside a non-null list writes
            // only element 1 unless B returns true.
            if (beginStructure.B(descriptor2) || searchInfo != null) {
                beginStructure.x(descriptor2, 0, SearchInfo.$serializer.INSTANCE, searchInfo);
            }
            // B is consulted again for the second element instead of reusing the earlier result.
            if (beginStructure.B(descriptor2) || list != null) {
                beginStructure.x(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), list);
            }
            beginStructure.A(descriptor2);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Query) o);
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

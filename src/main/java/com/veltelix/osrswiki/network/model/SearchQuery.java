/*
 * Pairs an optional SearchInfo with an optional List and converts the pair to and from
 * kotlinx.serialization form through the nested $serializer singleton that Companion.serializer()
 * returns. deserialize walks the element indices reported by the structure decoder, collects each
 * field it meets and records its presence in a bitmask. The constructor uses that bitmask to null
 * out absent fields. serialize writes a field only when it is non-null or when B reports true, so
 * null fields are normally left out and come back as null.
 */
package com.veltelix.osrswiki.network.model;

import L3.j;

import Z0.f_2;

import g4.d_2;

import java.util.List;

import k4.U_2;
import k4.W_2;
import k4.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.db.ServiceProvider;

import app.jsonreader.t_2;

import w3.e_2;
import w3.g_2;

@d_2
public final class SearchQuery {
    public static final Companion Companion = new Companion();
    public final SearchInfo searchInfo;
    public final List search;
    /**
     * Slot 0 is null; only slot 1 is ever read, through getValue(), and childSerializers,
     * deserialize and serialize all take the list serializer from it, while SearchInfo uses its
     * own $serializer directly.
     */
    public static final e_2[] $childSerializers = {null, a.a_2.p(g_2.PUBLICATION, new ServiceProvider(20))};

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchQuery)) {
            return false;
        }
        SearchQuery searchQuery = (SearchQuery) other;
        return j.a(this.searchInfo, searchQuery.searchInfo) && j.a(this.search, searchQuery.search);
    }

    public final int hashCode() {
        SearchInfo searchInfo = this.searchInfo;
        // A null field contributes 0, so an object decoded from an empty structure hashes to 0;
        // with searchInfo hashing to 5 and search to 7 the result is 5 * 31 + 7 = 162.
        int hash = (searchInfo == null ? 0 : searchInfo.hashCode()) * 31;
        List list = this.search;
        return hash + (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        return "SearchQuery(searchinfo=" + this.searchInfo + ", search=" + this.search + ")";
    }

    // Bits of i mark which fields were present in the decoded input.
    public SearchQuery(int i, SearchInfo searchInfo, List list) {
        // The bit is tested, not the argument, so with i = 2 the list is stored and searchInfo
        // becomes null whatever value was passed.
        if ((i & 1) == 0) {
            this.searchInfo = null;
        } else {
            this.searchInfo = searchInfo;
        }
        if ((i & 2) == 0) {
            this.search = null;
        } else {
            this.search = list;
        }
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            W_2 pluginGeneratedSerialDescriptor = new W_2("com.veltelix.osrswiki.network.model.SearchQuery", INSTANCE, 2);
            // Both names are registered with true, matching the constructor's treatment of both
            // fields as optional, and their order fixes indices 0 and 1 for deserialize and
            // serialize; "searchinfo" differs in case from the Java field.
            pluginGeneratedSerialDescriptor.l("searchinfo", true);
            pluginGeneratedSerialDescriptor.l("search", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            e_2[] serializers = SearchQuery.$childSerializers;
            return new KSerializer[]{f_2.n(SearchInfo.$serializer.INSTANCE), f_2.n((KSerializer) serializers[1].getValue())};
        }

        public final SearchQuery deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor = getDescriptor();
            j4.a_2 composite = new j4.a_2(decoder.beginStructure(descriptor));
            e_2[] serializers = SearchQuery.$childSerializers;
            SearchInfo searchInfo = null;
            List list = null;
            boolean running = true;
            int i = 0;
            while (running) {
                // Index 0 or 1 fills the matching field, -1 ends the loop and any other index
                // throws g_2; a repeated element hands its earlier value back to r and keeps the
                // new result.
                int index = composite.n(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    searchInfo = (SearchInfo) composite.r(descriptor, 0, SearchInfo.$serializer.INSTANCE, searchInfo);
                    i |= 1;
                } else {
                    if (index != 1) {
                        throw new g4.g_2(index);
                    }
                    list = (List) composite.r(descriptor, 1, (KSerializer) serializers[1].getValue(), list);
                    i |= 2;
                }
            }
            composite.p(descriptor);
            return new SearchQuery(i, searchInfo, list);
        }

        public final void serialize(Encoder encoder, SearchQuery searchQuery) {
            j.e("encoder", encoder);
            j.e("value", searchQuery);
            SerialDescriptor descriptor = getDescriptor();
            t_2 composite = new t_2(encoder.beginStructure(descriptor));
            e_2[] serializers = SearchQuery.$childSerializers;
            // When searchInfo is null and B reports false, nothing is written for index 0; the
            // same rule applies to search on its own.
            if (composite.B(descriptor) || searchQuery.searchInfo != null) {
                composite.x(descriptor, 0, SearchInfo.$serializer.INSTANCE, searchQuery.searchInfo);
            }
            if (composite.B(descriptor) || searchQuery.search != null) {
                composite.x(descriptor, 1, (KSerializer) serializers[1].getValue(), searchQuery.search);
            }
            composite.A(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SearchQuery) value);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }
    }
}

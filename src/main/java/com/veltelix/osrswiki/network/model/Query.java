/*
 * Holds an optional list of pages and converts it to and from a serialized structure with
 * kotlinx.serialization Encoder and Decoder. Companion.serializer hands out the single $serializer
 * instance. Its deserialize loop records in a bit mask which fields arrived, then passes that mask
 * to the constructor, which keeps pages only when bit 0 is set. Serializing writes pages at
 * element index 0 through the shared pagesSerializers entry, so the descriptor, childSerializers
 * and both directions must agree on that one index. equals, hashCode and toString depend on pages
 * alone.
 */
package com.veltelix.osrswiki.network.model;

import app.db.ServiceProvider;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import g4.d_2;

import j4.a_2;

import k4.U_2;
import k4.W_2;
import k4.y_2;

import app.jsonreader.t_2;

import java.util.List;

import w3.e_2;
import w3.g_2;

import Z0.f_2;

import L3.j;

@d_2
public final class Query {

    // Lazily created serializer for the pages list.
    public static final e_2[] pagesSerializers = {a.a_2.p(g_2.PUBLICATION, new ServiceProvider(18))};

    /**
     * Null whenever the constructor gets a mask with bit 0 clear, even if a non-null list was
     * passed.
     */
    public final List pages;

    /**
     * Callers outside deserialization must pass seen with bit 0 set, e.g. 1, or the list they pass
     * is dropped.
     */
    public Query(List pages, int seen) {
        // Bit 0 of seen tells whether pages was present in the input.
        if ((seen & 1) == 0) {
            this.pages = null;
        } else {
            this.pages = pages;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Query)) {
            return false;
        }
        Query query = (Query) other;
        if (!j.a(this.pages, query.pages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance whose pages is null hashes to 0.
        if (this.pages == null) {
            return 0;
        }
        return this.pages.hashCode();
    }

    @Override
    public final String toString() {
        return "Query(pages=" + this.pages + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return Query.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements y_2 {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        static {
            // The serial name is the fully qualified class name and the element count is 1, paired
            // with the single "pages" entry below; getDescriptor returns this same object for
            // every call.
            W_2 serialDesc = new W_2("com.veltelix.osrswiki.network.model.Query", INSTANCE, 1);
            serialDesc.l("pages", true);
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 here is the same pagesSerializers entry that deserialize and serialize use,
            // so a change to the element serializer belongs in pagesSerializers alone.
            return new KSerializer[]{f_2.n((KSerializer) Query.pagesSerializers[0].getValue())};
        }

        @Override
        public final Query deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 beginStructure = new a_2(decoder.beginStructure(descriptor2));
            e_2[] $childSerializers = Query.pagesSerializers;
            List list = null;
            // seen0 collects one bit per field read; pages is the only field, so only bit 0 is
            // ever set.
            int seen0 = 0;
            boolean decodeDone2 = true;
            while (decodeDone2) {
                // Each pass handles one element index: -1 ends the loop, and any index other than
                // 0 throws g4.g_2 carrying that index.
                int decodeElementIndex = beginStructure.n(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        decodeDone2 = false;
                        break;
                    case 0:
                        seen0 |= 1;
                        // If pages appears more than once, this case runs again and is passed the
                        // value read so far.
                        list = (List) beginStructure.r(descriptor2, 0, (KSerializer) $childSerializers[0].getValue(), list);
                        break;
                    default:
                        throw new g4.g_2(decodeElementIndex);
                }
            }
            beginStructure.p(descriptor2);
            // If pages never appeared, seen0 stays 0 and the constructor sets pages to null.
            return new Query(list, seen0);
        }

        public final void serialize(Encoder encoder, Query value) {
            j.e("encoder", encoder);
            j.e("value", value);
            List pages = value.pages;
            SerialDescriptor serialDesc = getDescriptor();
            t_2 output = new t_2(encoder.beginStructure(serialDesc));
            e_2[] $childSerializers = Query.pagesSerializers;
            // pages is optional: it is skipped when null unless the encoder asks for it.
            if (output.B(serialDesc) || pages != null) {
                output.x(serialDesc, 0, (KSerializer) $childSerializers[0].getValue(), pages);
            }
            output.A(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Query) value);
        }
    }

}

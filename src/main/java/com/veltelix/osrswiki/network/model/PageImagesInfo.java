/*
 * Wraps a single optional Query and converts it to and from kotlinx.serialization form through the
 * nested $serializer, which delegates the nested value to Query.$serializer.INSTANCE for both
 * reading and writing. Decoding sets a one-bit mask when the element appears, and the constructor
 * stores null when it does not. Encoding leaves out a null query unless output.B allows it.
 * Companion.serializer returns the shared serializer instance.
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
public final class PageImagesInfo {
    public static final Companion Companion = new Companion();
    public final Query query;

    // seenMask has one bit per field that was present in the decoded input
    public PageImagesInfo(int seenMask, Query query) {
        // Only bit value 1 matters; without it the passed query is ignored and the field is null.
        if ((seenMask & 1) == 0) {
            this.query = null;
            return;
        }
        this.query = query;
    }

    @Override
    public final int hashCode() {
        Query query = this.query;
        // A missing query hashes to 0, so an instance decoded from an empty structure hashes to 0.
        if (query == null) {
            return 0;
        }
        return query.hashCode();
    }

    @Override
    public final String toString() {
        return "PageImagesInfo(query=" + this.query + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageImagesInfo)) {
            return false;
        }
        return j.a(this.query, ((PageImagesInfo) obj).query);
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // One element is registered and flagged true, matching the constructor's handling of
            // query as optional.
            W_2 serialDescriptor = new W_2("com.veltelix.osrswiki.network.model.PageImagesInfo", INSTANCE, 1);
            serialDescriptor.l("query", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nested serializer is Query's own singleton, so Query's format rules apply inside
            // this structure.
            return new KSerializer[]{f_2.n(Query.$serializer.INSTANCE)};
        }

        @Override
        public final PageImagesInfo deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor desc = getDescriptor();
            a_2 input = new a_2(decoder.beginStructure(desc));
            Query query = null;
            boolean reading = true;
            int seenMask = 0;
            // -1 ends the loop, index 0 reads the query, and any other index throws.
            while (reading) {
                int n = input.n(desc);
                if (n == -1) {
                    reading = false;
                } else if (n == 0) {
                    query = (Query) input.r(desc, 0, Query.$serializer.INSTANCE, query);
                    // Assigning 1 instead of OR-ing gives the same mask, since this is the only
                    // bit.
                    seenMask = 1;
                } else {
                    throw new g_2(n);
                }
            }
            input.p(desc);
            return new PageImagesInfo(seenMask, query);
        }

        public final void serialize(Encoder encoder, PageImagesInfo pageImagesInfo) {
            j.e("encoder", encoder);
            j.e("value", pageImagesInfo);
            Query query = pageImagesInfo.query;
            SerialDescriptor desc = getDescriptor();
            t_2 output = new t_2(encoder.beginStructure(desc));
            // A non-null query is always written; a null one only when output.B(desc) is true.
            if (output.B(desc) || query != null) {
                output.x(desc, 0, Query.$serializer.INSTANCE, query);
            }
            output.A(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast means passing any other type fails with ClassCastException before encoding
            // starts.
            serialize(encoder, (PageImagesInfo) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

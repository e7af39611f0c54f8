/*
 * Holds an optional total hit count and converts it to and from a serialized structure with
 * kotlinx.serialization. The deserialize loop reads index 0 with E_2.a and records it in bit 0 of
 * a mask. It passes mask and value to the constructor, which keeps totalhits only when that bit is
 * set. A missing count and an explicit null both end up as a null field, and serialize writes them
 * the same way. equals, hashCode and toString depend on totalhits alone.
 */
package com.veltelix.osrswiki.network.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import g4.d_2;
import g4.g_2;

import j4.a_2;

import k4.E_2;
import k4.U_2;
import k4.W_2;
import k4.y_2;

import app.jsonreader.t_2;

import Z0.f_2;

import L3.j;

@d_2
public final class SearchInfo {

    /**
     * Boxed so that absence can be held as null; 0 is a real count, distinct from null.
     */
    public final Integer totalhits;

    /**
     * seen 1 with a null totalhits also gives null, so the field cannot tell a missing count from
     * an explicit null.
     */
    public SearchInfo(int seen, Integer totalhits) {
        // Bit 0 of seen tells whether totalhits was present in the input.
        if ((seen & 1) == 0) {
            this.totalhits = null;
        } else {
            this.totalhits = totalhits;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchInfo)) {
            return false;
        }
        SearchInfo searchInfo = (SearchInfo) other;
        if (!j.a(this.totalhits, searchInfo.totalhits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null hashes to 0, the same as Integer 0, whose hashCode is its value, so a missing count
        // and a count of 0 share a hash although they are different values.
        if (this.totalhits == null) {
            return 0;
        }
        return this.totalhits.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchInfo(totalhits=" + this.totalhits + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return SearchInfo.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements y_2 {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // One element named totalhits; index 0 is the only index that deserialize accepts
            // besides the -1 end marker.
            W_2 serializer = new W_2("com.veltelix.osrswiki.network.model.SearchInfo", INSTANCE, 1);
            serializer.l("totalhits", true);
            descriptor = serializer;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Here E_2.a is passed through f_2.n, while deserialize and serialize use E_2.a
            // directly.
            return new KSerializer[]{f_2.n(E_2.a)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public final SearchInfo deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 beginStructure = new a_2(decoder.beginStructure(descriptor2));
            Integer totalhits = null;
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
                        // A repeated totalhits entry runs this case again and is passed the value
                        // read so far.
                        totalhits = (Integer) beginStructure.r(descriptor2, 0, E_2.a, totalhits);
                        break;
                    default:
                        throw new g_2(decodeElementIndex);
                }
            }
            beginStructure.p(descriptor2);
            // Input with no totalhits leaves seen at 0 and yields a null field; input that has it
            // sets seen to 1.
            return new SearchInfo(seen, totalhits);
        }

        public final void serialize(Encoder encoder, SearchInfo value) {
            j.e("encoder", encoder);
            j.e("value", value);
            Integer totalhits = value.totalhits;
            SerialDescriptor descriptor2 = getDescriptor();
            t_2 beginStructure = new t_2(encoder.beginStructure(descriptor2));
            // totalhits is optional: it is skipped when null unless the encoder asks for it.
            if (beginStructure.B(descriptor2) || totalhits != null) {
                beginStructure.x(descriptor2, 0, E_2.a, totalhits);
            }
            beginStructure.A(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SearchInfo) value);
        }
    }

}

/*
 * Describes one search hit with three required fields (ns, title, pageid) and four optional ones
 * (size, wordcount, snippet, timestamp). It converts a hit to and from a serialized structure with
 * kotlinx.serialization. The deserialize loop maps element indexes 0 to 6 to the fields in
 * declaration order and sets the matching mask value, 1 through 64. The constructor demands bits 0
 * to 2 and keeps each optional field only if its bit is set. serialize writes the required fields
 * unconditionally and each optional one only when it is non-null or the first check requires it.
 * The descriptor order, childSerializers order, bit values and switch cases must all stay aligned.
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
import k4.h0_2;
import k4.y_2;

import app.jsonreader.t_2;

import Z0.f_2;

import L3.j;

@d_2
public final class SearchApiResult {
    /**
     * When the instance is built by deserialize, ns was read from input because the constructor
     * rejects masks without bit 0, so a 0 here is a real value.
     */
    public final int ns;

    /**
     * hashCode calls title.hashCode() without a null check, so title must be non-null in any
     * instance that is hashed.
     */
    public final String title;

    public final int pageid;

    /**
     * The optional fields are boxed so that null can mean absent; their mask values are 8 for
     * size, 16 for wordcount, 32 for snippet and 64 for timestamp.
     */
    public final Integer size;

    public final Integer wordcount;

    public final String snippet;

    public final String timestamp;

    public SearchApiResult(int seen, int ns, String title, int pageid, Integer size, Integer wordcount, String snippet, String timestamp) {
        // ns, title and pageid (bits 0-2) are required; the rest default to null.
        if (7 != (seen & 7)) {
            U_2.f(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ns = ns;
        this.title = title;
        this.pageid = pageid;
        // With seen 7 | 32 = 39, only snippet survives among the optional fields; size, wordcount
        // and timestamp become null whatever was passed.
        if ((seen & 8) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }
        if ((seen & 16) == 0) {
            this.wordcount = null;
        } else {
            this.wordcount = wordcount;
        }
        if ((seen & 32) == 0) {
            this.snippet = null;
        } else {
            this.snippet = snippet;
        }
        if ((seen & 64) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = timestamp;
        }
    }

    @Override
    public final String toString() {
        return "SearchApiResult(ns=" + this.ns + ", title=" + this.title + ", pageid=" + this.pageid + ", size=" + this.size + ", wordcount=" + this.wordcount + ", snippet=" + this.snippet + ", timestamp=" + this.timestamp + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order ns, title, pageid, size, wordcount,
        // snippet, timestamp, with each null adding 0; reordering these steps changes every hash.
        int result = this.ns;
        int result2 = ((result * 31) + this.title.hashCode()) * 31;
        int result3 = (result2 + Integer.hashCode(this.pageid)) * 31;
        Integer num = this.size;
        int result4 = (result3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.wordcount;
        int result5 = (result4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.snippet;
        int result6 = (result5 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.timestamp;
        // The last field is added without a further multiplication by 31.
        int result7 = result6 + (str2 != null ? str2.hashCode() : 0);
        return result7;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchApiResult)) {
            return false;
        }
        SearchApiResult searchApiResult = (SearchApiResult) other;
        if (this.ns != searchApiResult.ns) {
            return false;
        }
        if (!j.a(this.title, searchApiResult.title)) {
            return false;
        }
        if (this.pageid != searchApiResult.pageid) {
            return false;
        }
        if (!j.a(this.size, searchApiResult.size)) {
            return false;
        }
        if (!j.a(this.wordcount, searchApiResult.wordcount)) {
            return false;
        }
        if (!j.a(this.snippet, searchApiResult.snippet)) {
            return false;
        }
        if (!j.a(this.timestamp, searchApiResult.timestamp)) {
            return false;
        }
        return true;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return SearchApiResult.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements y_2 {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Seven elements, in the order used by the switch in deserialize and the writes in
            // serialize: 0 for ns through 6 for timestamp.
            W_2 serializer = new W_2("com.veltelix.osrswiki.network.model.SearchApiResult", INSTANCE, 7);
            serializer.l("ns", false);
            serializer.l("title", false);
            serializer.l("pageid", false);
            serializer.l("size", true);
            serializer.l("wordcount", true);
            serializer.l("snippet", true);
            serializer.l("timestamp", true);
            descriptor = serializer;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The int and string serializers are shared: entries 0 and 2 are ints and entry 1 is a
            // string, while the four optional entries pass through f_2.n.
            E_2 intSerializer = E_2.a;
            h0_2 stringSerializer = h0_2.a;
            return new KSerializer[]{intSerializer, stringSerializer, intSerializer, f_2.n(intSerializer), f_2.n(intSerializer), f_2.n(stringSerializer), f_2.n(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public final SearchApiResult deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 beginStructure = new a_2(decoder.beginStructure(descriptor2));
            // If a required field is never read, it keeps its starting 0 or null, but the
            // constructor's mask check then rejects the result, so these defaults never reach an
            // instance.
            int ns = 0;
            int pageid = 0;
            String title = null;
            Integer size = null;
            Integer wordcount = null;
            String snippet = null;
            String timestamp = null;
            int seen = 0;
            boolean decodeDone2 = true;
            while (decodeDone2) {
                int decodeElementIndex = beginStructure.n(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        decodeDone2 = false;
                        break;
                    case 0:
                        // Required ints are read with w and strings with i, without a previous
                        // value, while optional fields go through r with the value read so far.
                        ns = beginStructure.w(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = beginStructure.i(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        pageid = beginStructure.w(descriptor2, 2);
                        seen |= 4;
                        break;
                    case 3:
                        size = (Integer) beginStructure.r(descriptor2, 3, E_2.a, size);
                        seen |= 8;
                        break;
                    case 4:
                        wordcount = (Integer) beginStructure.r(descriptor2, 4, E_2.a, wordcount);
                        seen |= 16;
                        break;
                    case 5:
                        snippet = (String) beginStructure.r(descriptor2, 5, h0_2.a, snippet);
                        seen |= 32;
                        break;
                    case 6:
                        timestamp = (String) beginStructure.r(descriptor2, 6, h0_2.a, timestamp);
                        seen |= 64;
                        break;
                    default:
                        throw new g_2(decodeElementIndex);
                }
            }
            beginStructure.p(descriptor2);
            // The mask comes first, then the fields in declaration order.
            return new SearchApiResult(seen, ns, title, pageid, size, wordcount, snippet, timestamp);
        }

        public final void serialize(Encoder encoder, SearchApiResult value) {
            j.e("encoder", encoder);
            j.e("value", value);
            SerialDescriptor descriptor2 = getDescriptor();
            t_2 beginStructure = new t_2(encoder.beginStructure(descriptor2));
            int ns = value.ns;
            String timestamp = value.timestamp;
            String snippet = value.snippet;
            Integer wordcount = value.wordcount;
            Integer size = value.size;
            // ns, title and pageid are written at indexes 0, 1 and 2 with no presence check.
            beginStructure.v(0, ns, descriptor2);
            beginStructure.z(descriptor2, 1, value.title);
            beginStructure.v(2, value.pageid, descriptor2);
            // Optional fields are skipped when null unless the encoder asks for them.
            if (beginStructure.B(descriptor2) || size != null) {
                beginStructure.x(descriptor2, 3, E_2.a, size);
            }
            if (beginStructure.B(descriptor2) || wordcount != null) {
                beginStructure.x(descriptor2, 4, E_2.a, wordcount);
            }
            if (beginStructure.B(descriptor2) || snippet != null) {
                beginStructure.x(descriptor2, 5, h0_2.a, snippet);
            }
            if (beginStructure.B(descriptor2) || timestamp != null) {
                beginStructure.x(descriptor2, 6, h0_2.a, timestamp);
            }
            beginStructure.A(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SearchApiResult) value);
        }
    }

}

/*
 * Represents one hit from a fallback search, with three required properties (ns, title, pageid)
 * and four optional ones (size, wordcount, snippet, timestamp). Its $serializer decodes properties
 * by index into local variables and sets bit 1 << index in a mask for each one met. It then calls
 * the constructor, which rejects input missing any of the three required properties and nulls any
 * optional property whose bit is clear. Serialization always writes the required three and writes
 * each optional one only when set or when the encoder asks for defaults. equals, hashCode and
 * toString cover all seven fields in the same order.
 */
package com.veltelix.osrswiki.network.model;

import A.k_2;

import L3.j;

import Z0.f_2;

import g4.d_2;
import g4.g_2;

import j4.a_2;

import k4.E_2;
import k4.U_2;
import k4.W_2;
import k4.h0_2;
import k4.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.jsonreader.t_2;

@d_2
public final class FallbackSearchResult {
    public static final Companion Companion = new Companion();
    /**
     * The required numbers are primitive ints, while the optional size and wordcount are boxed
     * Integers so that an absent value stays null instead of reading as 0.
     */
    public final int ns;
    public final String title;
    public final int pageid;
    public final Integer size;
    public final Integer wordcount;
    public final String snippet;
    public final String timestamp;

    // "seen" is the bit mask of the properties present in the input; the first three are required.
    public FallbackSearchResult(int seen, int ns, String title, int pageid, Integer size, Integer wordcount,
            String snippet, String timestamp) {
        // Example: ns, title, pageid and extract present gives seen 0x27, and 0x27 & 7 = 7 passes.
        // If pageid is missing, seen is 0x23 and 0x23 & 7 = 3, so U_2.f runs and throw null
        // ensures no instance is built.
        if (7 != (seen & 7)) {
            U_2.f(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ns = ns;
        this.title = title;
        this.pageid = pageid;
        // Bits 8, 0x10, 0x20 and 0x40 match indices 3 to 6. With seen 0x27, only bit 0x20 is set,
        // so snippet is kept while size, wordcount and timestamp become null.
        if ((seen & 8) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }
        if ((seen & 0x10) == 0) {
            this.wordcount = null;
        } else {
            this.wordcount = wordcount;
        }
        if ((seen & 0x20) == 0) {
            this.snippet = null;
        } else {
            this.snippet = snippet;
        }
        if ((seen & 0x40) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = timestamp;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built field by field in declaration order, multiplying by 31 between steps.
        // Each null optional field contributes 0, so two results differing only in a null optional
        // field hash the same only if all other fields match.
        int titleHash = k_2.c(Integer.hashCode(this.ns) * 31, 31, title);
        int pageidHash = k_2.a(this.pageid, titleHash, 31);
        Integer size = this.size;
        int sizeHash = (pageidHash + (size == null ? 0 : size.hashCode())) * 31;
        Integer wordcount = this.wordcount;
        int wordcountHash = (sizeHash + (wordcount == null ? 0 : wordcount.hashCode())) * 31;
        String snippet = this.snippet;
        int snippetHash = (wordcountHash + (snippet == null ? 0 : snippet.hashCode())) * 31;
        String timestamp = this.timestamp;
        return snippetHash + (timestamp != null ? timestamp.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return k_2.r(new StringBuilder("FallbackSearchResult(ns=").append(ns).append(", title=").append(title)
                .append(", pageid=").append(pageid).append(", size=").append(size).append(", wordcount=")
                .append(wordcount).append(", snippet=").append(snippet).append(", timestamp="), timestamp, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FallbackSearchResult)) {
            return false;
        }
        FallbackSearchResult result = (FallbackSearchResult) other;
        // Primitive fields are compared with != and nullable ones through j.a, in the same order
        // as the fields are declared.
        if (ns != result.ns) {
            return false;
        }
        if (!j.a(title, result.title)) {
            return false;
        }
        if (pageid != result.pageid) {
            return false;
        }
        if (!j.a(size, result.size)) {
            return false;
        }
        if (!j.a(wordcount, result.wordcount)) {
            return false;
        }
        if (!j.a(snippet, result.snippet)) {
            return false;
        }
        return j.a(timestamp, result.timestamp);
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The seven properties are declared in field order, giving indices 0 to 6 that
            // deserialize, serialize and childSerializers all depend on.
            W_2 serialDescriptor = new W_2("com.veltelix.osrswiki.network.model.FallbackSearchResult", INSTANCE, 7);
            serialDescriptor.l("ns", false);
            serialDescriptor.l("title", false);
            serialDescriptor.l("pageid", false);
            serialDescriptor.l("size", true);
            serialDescriptor.l("wordcount", true);
            // The snippet is read from the "extract" property.
            serialDescriptor.l("extract", true);
            serialDescriptor.l("timestamp", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow the index order: plain int and string serializers for the required
            // ns, title and pageid, and f_2.n-wrapped ones for the four optional properties.
            E_2 intSerializer = E_2.a;
            h0_2 stringSerializer = h0_2.a;
            return new KSerializer[]{intSerializer, stringSerializer, intSerializer, f_2.n(intSerializer),
                    f_2.n(intSerializer), f_2.n(stringSerializer), f_2.n(stringSerializer)};
        }

        @Override
        public final FallbackSearchResult deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 input = new a_2(decoder.beginStructure(descriptor));
            // The starting values 0 and null stand only until the matching index arrives. Missing
            // required properties are caught by the constructor's mask check, not by these values.
            int seen = 0;
            int ns = 0;
            int pageid = 0;
            String title = null;
            Integer size = null;
            Integer wordcount = null;
            String snippet = null;
            String timestamp = null;
            boolean decoding = true;
            while (decoding) {
                int index = input.n(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The required properties are read through w and i without a prior value,
                        // while the optional ones below go through r and pass their current value
                        // along.
                        ns = input.w(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = input.i(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        pageid = input.w(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        size = (Integer) input.r(descriptor, 3, E_2.a, size);
                        seen |= 8;
                        break;
                    case 4:
                        wordcount = (Integer) input.r(descriptor, 4, E_2.a, wordcount);
                        seen |= 0x10;
                        break;
                    case 5:
                        snippet = (String) input.r(descriptor, 5, h0_2.a, snippet);
                        seen |= 0x20;
                        break;
                    case 6:
                        timestamp = (String) input.r(descriptor, 6, h0_2.a, timestamp);
                        seen |= 0x40;
                        break;
                    // Any index outside 0 to 6 throws g_2 with that index, before the structure is
                    // ended.
                    default:
                        throw new g_2(index);
                }
            }
            input.p(descriptor);
            return new FallbackSearchResult(seen, ns, title, pageid, size, wordcount, snippet, timestamp);
        }

        public final void serialize(Encoder encoder, FallbackSearchResult value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            t_2 output = new t_2(encoder.beginStructure(descriptor));
            int ns = value.ns;
            String timestamp = value.timestamp;
            String snippet = value.snippet;
            Integer wordcount = value.wordcount;
            Integer size = value.size;
            // The required properties are written unconditionally. v takes the index before the
            // value and the descriptor last, unlike z and x.
            output.v(0, ns, descriptor);
            output.z(descriptor, 1, value.title);
            output.v(2, value.pageid, descriptor);
            // Optional properties are written only when set or when defaults are encoded.
            if (output.B(descriptor) || size != null) {
                output.x(descriptor, 3, E_2.a, size);
            }
            if (output.B(descriptor) || wordcount != null) {
                output.x(descriptor, 4, E_2.a, wordcount);
            }
            if (output.B(descriptor) || snippet != null) {
                output.x(descriptor, 5, h0_2.a, snippet);
            }
            if (output.B(descriptor) || timestamp != null) {
                output.x(descriptor, 6, h0_2.a, timestamp);
            }
            output.A(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails at this cast.
            serialize(encoder, (FallbackSearchResult) value);
        }

        @Override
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

/*
 * Holds the parse part of a wiki API reply and maps it to and from the serialization format
 * through the nested $serializer. Decoding reads elements by index into nullable locals and
 * records each one as a bit in seen, and the constructor keeps only values whose bit is set. No
 * element is required, so any subset, even an empty object, yields an instance. Encoding leaves
 * out null elements, which decoding turns back into null, so absent and null end up alike.
 */
package com.veltelix.osrswiki.network.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import g4.d_2;
import g4.g_2;

import j4.a_2;

import k4.K;
import k4.U_2;
import k4.W_2;
import k4.h0_2;
import k4.y_2;

import app.jsonreader.t_2;

import Z0.f_2;

import L3.j;

/**
 * The "parse" object of an action=parse reply (formatversion=2, prop=text|revid|displaytitle):
 * title, revid, text and displaytitle at indices 0-3, all optional and null when absent.
 */
@d_2
public final class ParseResult {
    public final String title;

    public final Long revid;

    public final String text;

    public final String displaytitle;

    /** Bit 1 << index of seen tells which elements were present; an absent one stays null. */
    public ParseResult(int seen, String title, Long revid, String text, String displaytitle) {
        // No required mask is checked; e.g. seen 5 (bits 0 and 2) keeps title and text and leaves
        // revid and displaytitle null, and seen 0 gives all four null.
        this.title = (seen & 1) == 0 ? null : title;
        // revid is a boxed Long so that an absent value is null rather than 0.
        this.revid = (seen & 2) == 0 ? null : revid;
        this.text = (seen & 4) == 0 ? null : text;
        this.displaytitle = (seen & 8) == 0 ? null : displaytitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParseResult)) {
            return false;
        }
        ParseResult parseResult = (ParseResult) other;
        // Compares all four fields through j.a, with null fields taking part in the comparison.
        return j.a(this.title, parseResult.title) && j.a(this.revid, parseResult.revid) && j.a(this.text, parseResult.text) && j.a(this.displaytitle, parseResult.displaytitle);
    }

    @Override
    public final int hashCode() {
        // Null fields contribute 0, so the hash is defined for any mix of absent elements; the
        // multiplier 31 and the field order follow equals.
        int result = this.title == null ? 0 : this.title.hashCode();
        result = (result * 31) + (this.revid == null ? 0 : this.revid.hashCode());
        result = (result * 31) + (this.text == null ? 0 : this.text.hashCode());
        return (result * 31) + (this.displaytitle == null ? 0 : this.displaytitle.hashCode());
    }

    @Override
    public final String toString() {
        return "ParseResult(title=" + this.title + ", revid=" + this.revid + ", text=" + this.text + ", displaytitle=" + this.displaytitle + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer serializer() {
            return ParseResult.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements y_2 {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Four elements; their order fixes the indices in childSerializers, the switch in
            // deserialize, the seen bits and the serialize calls.
            W_2 serializer = new W_2("com.veltelix.osrswiki.network.model.ParseResult", INSTANCE, 4);
            // Every element passes true as its second argument, matching the constructor's null
            // defaults.
            serializer.l("title", true);
            serializer.l("revid", true);
            serializer.l("text", true);
            serializer.l("displaytitle", true);
            descriptor = serializer;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow descriptor order: indices 0, 2 and 3 use h0_2.a and index 1 uses K.a,
            // each through f_2.n, the same element serializers that deserialize and serialize
            // pass.
            return new KSerializer[]{f_2.n(h0_2.a), f_2.n(K.a), f_2.n(h0_2.a), f_2.n(h0_2.a)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public final ParseResult deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 beginStructure = new a_2(decoder.beginStructure(descriptor2));
            String title = null;
            Long revid = null;
            String text = null;
            String displaytitle = null;
            // Gets bit 1 << index for each element read; a repeated element overwrites its local
            // and sets the same bit again.
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                // -1 ends the loop; any index other than 0 to 3 throws g_2.
                int index = beginStructure.n(descriptor2);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current local is passed to r, so a repeated title reaches it with
                        // the earlier value.
                        title = (String) beginStructure.r(descriptor2, 0, h0_2.a, title);
                        seen |= 1;
                        break;
                    case 1:
                        revid = (Long) beginStructure.r(descriptor2, 1, K.a, revid);
                        seen |= 2;
                        break;
                    case 2:
                        text = (String) beginStructure.r(descriptor2, 2, h0_2.a, text);
                        seen |= 4;
                        break;
                    case 3:
                        displaytitle = (String) beginStructure.r(descriptor2, 3, h0_2.a, displaytitle);
                        seen |= 8;
                        break;
                    default:
                        throw new g_2(index);
                }
            }
            // p is called before the constructor applies the seen mask.
            beginStructure.p(descriptor2);
            return new ParseResult(seen, title, revid, text, displaytitle);
        }

        public final void serialize(Encoder encoder, ParseResult value) {
            j.e("encoder", encoder);
            j.e("value", value);
            SerialDescriptor descriptor2 = getDescriptor();
            t_2 beginStructure = new t_2(encoder.beginStructure(descriptor2));
            // Each element is optional: skipped when null unless the encoder asks for defaults.
            if (beginStructure.B(descriptor2) || value.title != null) {
                beginStructure.x(descriptor2, 0, h0_2.a, value.title);
            }
            if (beginStructure.B(descriptor2) || value.revid != null) {
                beginStructure.x(descriptor2, 1, K.a, value.revid);
            }
            if (beginStructure.B(descriptor2) || value.text != null) {
                beginStructure.x(descriptor2, 2, h0_2.a, value.text);
            }
            if (beginStructure.B(descriptor2) || value.displaytitle != null) {
                beginStructure.x(descriptor2, 3, h0_2.a, value.displaytitle);
            }
            // A follows the last element, whether or not any element was written.
            beginStructure.A(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts to ParseResult and delegates, so a value of another type throws
            // ClassCastException.
            serialize(encoder, (ParseResult) value);
        }
    }

}

/*
 * Holds a decoded article-parse response whose single property, parse, may be absent, together
 * with the serializer that builds and writes it. The nested $serializer reads the structure by
 * looping over property indices and records in a bit mask which ones it met. It then hands that
 * mask to the constructor, which keeps parse only when bit 1 is set. Serializing writes parse only
 * under the condition noted there. Companion.serializer returns the one shared $serializer, whose
 * descriptor is built once in its static block and reused by every method.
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
public final class ArticleParseApiResponse {
    public static final Companion Companion = new Companion();
    public final ParseResult parse;

    // "seen" is the bit mask of the properties present in the input; "parse" is optional.
    public ArticleParseApiResponse(int seen, ParseResult parse) {
        // Bit 1 stands for parse. When it is clear, the parse argument is ignored, so a response
        // built without that property has a null parse.
        if ((seen & 1) == 0) {
            this.parse = null;
        } else {
            this.parse = parse;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleParseApiResponse)) {
            return false;
        }
        ArticleParseApiResponse response = (ArticleParseApiResponse) other;
        return j.a(parse, response.parse);
    }

    @Override
    public final int hashCode() {
        ParseResult parse = this.parse;
        if (parse == null) {
            return 0;
        }
        return parse.hashCode();
    }

    @Override
    public final String toString() {
        return "ArticleParseApiResponse(parse=" + parse + ")";
    }

    /**
     * Only one instance exists, through INSTANCE with a private constructor. Deserialize,
     * serialize and getDescriptor all share the single static descriptor.
     */
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The declaration order of properties here fixes the indices used by deserialize and
            // serialize, so parse is index 0 and maps to bit 1 of seen.
            W_2 serialDescriptor = new W_2("com.veltelix.osrswiki.network.model.ArticleParseApiResponse", INSTANCE, 1);
            serialDescriptor.l("parse", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per declared property, in index order, so the array must stay
            // aligned with the descriptor.
            return new KSerializer[]{f_2.n(ParseResult.$serializer.INSTANCE)};
        }

        @Override
        public final ArticleParseApiResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 input = new a_2(decoder.beginStructure(descriptor));
            ParseResult parse = null;
            boolean decoding = true;
            int seen = 0;
            // The loop runs until the index -1 ends it. Index 0 stores parse and sets bit 1, and
            // any other index throws g_2 carrying that index. The current parse is passed into
            // each read, so a repeated index 0 is handed the earlier value.
            while (decoding) {
                int index = input.n(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    parse = (ParseResult) input.r(descriptor, 0, ParseResult.$serializer.INSTANCE, parse);
                    seen = 1;
                } else {
                    throw new g_2(index);
                }
            }
            // This runs only after the loop finishes on -1; a thrown g_2 skips it.
            input.p(descriptor);
            // Example: input holding parse yields seen 1 and keeps the decoded value, while input
            // without it yields seen 0 and a null parse.
            return new ArticleParseApiResponse(seen, parse);
        }

        public final void serialize(Encoder encoder, ArticleParseApiResponse value) {
            ParseResult parse = value.parse;
            SerialDescriptor descriptor = $serializer.descriptor;
            t_2 output = new t_2(encoder.beginStructure(descriptor));
            // The optional property is written only when it differs from its default or defaults are encoded.
            if (output.B(descriptor) || parse != null) {
                output.x(descriptor, 0, ParseResult.$serializer.INSTANCE, parse);
            }
            output.A(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of any other type fails here with a
            // ClassCastException.
            serialize(encoder, (ArticleParseApiResponse) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Every caller receives the same INSTANCE and so the same descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

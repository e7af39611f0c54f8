/*
 * Models the query part of a fallback response as a required list of pages, with a serializer
 * whose list serializer comes from the shared pageSerializers array. Decoding loops over property
 * indices, sets bit 1 when pages arrives, and passes the list and mask to the constructor, which
 * rejects input without pages. Serialization always writes pages. Every serializer path reads
 * element 0 of pageSerializers through getValue, so they share one list serializer, and
 * Companion.serializer returns the single $serializer instance.
 */
package com.veltelix.osrswiki.network.model;

import A2.a_2;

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

import app.jsonreader.t_2;

import w3.e_2;
import w3.g_2;

@d_2
public final class FallbackQueryResult {
    public static final Companion Companion = new Companion();
    // Lazily created serializer for the "pages" property.
    public static final e_2[] pageSerializers = {a.a_2.p(g_2.PUBLICATION, new a_2(16))};
    /**
     * Kept as a raw List; the element type is determined by the list serializer taken from
     * pageSerializers.
     */
    public final List pages;

    // "seen" is the bit mask of the properties present in the input; "pages" is required.
    public FallbackQueryResult(List pages, int seen) {
        // With pages absent, seen is 0 and the check fails. U_2.f gets the mask, the required mask
        // 1 and the descriptor, and if it returns, throw null raises a NullPointerException
        // instead of building an instance.
        if (1 != (seen & 1)) {
            U_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pages = pages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FallbackQueryResult)) {
            return false;
        }
        FallbackQueryResult result = (FallbackQueryResult) other;
        return j.a(pages, result.pages);
    }

    @Override
    public final int hashCode() {
        List pages = this.pages;
        if (pages == null) {
            return 0;
        }
        return pages.hashCode();
    }

    @Override
    public final String toString() {
        return "FallbackQueryResult(pages=" + pages + ")";
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            W_2 serialDescriptor = new W_2("com.veltelix.osrswiki.network.model.FallbackQueryResult", INSTANCE, 1);
            serialDescriptor.l("pages", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Uses the same pageSerializers entry as deserialize and serialize, so all three agree
            // on the list format.
            return new KSerializer[]{f_2.n((KSerializer) FallbackQueryResult.pageSerializers[0].getValue())};
        }

        @Override
        public final FallbackQueryResult deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            j4.a_2 input = new j4.a_2(decoder.beginStructure(descriptor));
            // Fetched once before the loop, so each pass through index 0 uses the same array.
            e_2[] serializers = FallbackQueryResult.pageSerializers;
            List pages = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int index = input.n(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The pages decoded so far are passed into the read, so a repeated index 0 is
                    // handed the earlier list. Any index other than 0 or -1 throws g4.g_2 below.
                    pages = (List) input.r(descriptor, 0, (KSerializer) serializers[0].getValue(), pages);
                    seen = 1;
                } else {
                    throw new g4.g_2(index);
                }
            }
            input.p(descriptor);
            return new FallbackQueryResult(pages, seen);
        }

        public final void serialize(Encoder encoder, FallbackQueryResult value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            t_2 output = new t_2(encoder.beginStructure(descriptor));
            // Pages is required, so it is written without any presence check.
            output.x(descriptor, 0, (KSerializer) FallbackQueryResult.pageSerializers[0].getValue(), value.pages);
            output.A(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; any other type fails at this cast.
            serialize(encoder, (FallbackQueryResult) value);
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

/*
 * Carries two optional values, an Integer offset and a String token, and converts them to and from
 * kotlinx.serialization form through the nested $serializer. Decoding gathers whichever fields
 * appear into locals plus a bit mask, then passes both to the mask-taking constructor, which sets
 * any field whose bit is clear to null. Encoding writes each field by its element index and leaves
 * out a null one unless the check on the output allows it. Companion.serializer returns the one
 * shared serializer instance.
 */
package com.veltelix.osrswiki.network.model;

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
public final class GeneratedSearchContinuation {
    public static final Companion Companion = new Companion();
    public final Integer gsroffset;
    public final String grccontinue;

    // seenMask has one bit per field that was present in the decoded input
    public GeneratedSearchContinuation(int seenMask, Integer gsroffset, String grccontinue) {
        // Bit value 1 guards gsroffset and bit value 2 guards grccontinue, so seenMask 2 leaves
        // gsroffset null even when a non-null Integer is passed in.
        if ((seenMask & 1) == 0) {
            this.gsroffset = null;
        } else {
            this.gsroffset = gsroffset;
        }
        if ((seenMask & 2) == 0) {
            this.grccontinue = null;
            return;
        }
        this.grccontinue = grccontinue;
    }

    @Override
    public final int hashCode() {
        Integer offset = this.gsroffset;
        // A null field adds 0, so gsroffset 20 with grccontinue null hashes to 20 * 31 + 0 = 620.
        int hashCode = (offset == null ? 0 : offset.hashCode()) * 31;
        String continueToken = this.grccontinue;
        return hashCode + (continueToken != null ? continueToken.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GeneratedSearchContinuation(gsroffset=" + this.gsroffset + ", grccontinue=" + this.grccontinue + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneratedSearchContinuation)) {
            return false;
        }
        GeneratedSearchContinuation generatedSearchContinuation = (GeneratedSearchContinuation) obj;
        return j.a(this.gsroffset, generatedSearchContinuation.gsroffset) && j.a(this.grccontinue, generatedSearchContinuation.grccontinue);
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Two elements are registered under the class's full name, both flagged true, matching
            // the constructor's treatment of both fields as optional; their order matches the
            // indices 0 and 1 used below.
            W_2 serialDescriptor = new W_2("com.veltelix.osrswiki.network.model.GeneratedSearchContinuation", INSTANCE, 2);
            serialDescriptor.l("gsroffset", true);
            serialDescriptor.l("grccontinue", true);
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
            // Entries follow element index order: 0 for the offset, then 1 for the token.
            return new KSerializer[]{f_2.n(E_2.a), f_2.n(h0_2.a)};
        }

        @Override
        public final GeneratedSearchContinuation deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor desc = getDescriptor();
            a_2 input = new a_2(decoder.beginStructure(desc));
            Integer offset = null;
            String continueToken = null;
            int seenMask = 0;
            boolean reading = true;
            // Each pass gets one element index: -1 ends the loop, 0 or 1 stores that field and
            // sets its bit, and any other index throws.
            while (reading) {
                int n = input.n(desc);
                if (n == -1) {
                    reading = false;
                } else if (n == 0) {
                    offset = (Integer) input.r(desc, 0, E_2.a, offset);
                    seenMask |= 1;
                } else if (n == 1) {
                    continueToken = (String) input.r(desc, 1, h0_2.a, continueToken);
                    seenMask |= 2;
                } else {
                    throw new g_2(n);
                }
            }
            // The structure is closed only after the loop has seen -1 and before the object is
            // built.
            input.p(desc);
            return new GeneratedSearchContinuation(seenMask, offset, continueToken);
        }

        public final void serialize(Encoder encoder, GeneratedSearchContinuation generatedSearchContinuation) {
            j.e("encoder", encoder);
            j.e("value", generatedSearchContinuation);
            String continueToken = generatedSearchContinuation.grccontinue;
            Integer offset = generatedSearchContinuation.gsroffset;
            SerialDescriptor desc = getDescriptor();
            t_2 output = new t_2(encoder.beginStructure(desc));
            // A non-null offset is always written; a null one is written only when output.B(desc)
            // is true, and a field left out decodes back to null because its bit stays clear.
            if (output.B(desc) || offset != null) {
                output.x(desc, 0, E_2.a, offset);
            }
            if (output.B(desc) || continueToken != null) {
                output.x(desc, 1, h0_2.a, continueToken);
            }
            output.A(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method to the typed overload with a cast, so a value
            // of another type fails with ClassCastException.
            serialize(encoder, (GeneratedSearchContinuation) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

/*
 * Holds a title string with italic and bold flags, together with a kotlinx serializer that reads
 * and writes it as a three-element structure. Decoding goes through $serializer.deserialize, which
 * collects whichever elements arrive, records each in a bit mask, and passes the mask to the
 * mask-checking constructor. Encoding writes all three elements. The element order title,
 * isItalic, isBold is shared by the descriptor, childSerializers, deserialize and serialize, so a
 * new property needs the same index in all four.
 */
package com.veltelix.osrswiki.page.model;

import util.AccessibilityText;

import L3.j;

import g4.d_2;
import g4.g_2;

import j4.a_2;

import k4.U_2;
import k4.W_2;
import k4.f_2;
import k4.h0_2;
import k4.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.jsonreader.t_2;

@d_2
public final class LeadSectionDetails {

    public final String title;
    public final boolean isItalic;
    public final boolean isBold;
    public static final Companion Companion = new Companion();

    /**
     * Bits 1, 2 and 4 stand for title, isItalic and isBold. For example, a decode that saw only
     * title and isItalic passes seen 3, and 3 & 7 is 3 rather than 7, so U_2.f is called with the
     * mask and the descriptor and the fields are never assigned.
     */
    public LeadSectionDetails(int seen, String title, boolean isItalic, boolean isBold) {
        // Each bit of seen marks a property that was read; all three are required
        if (7 != (seen & 7)) {
            U_2.f(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.isItalic = isItalic;
        this.isBold = isBold;
    }

    @Override
    public final int hashCode() {
        // Starts from title.hashCode() times 31, folds in isItalic, and adds
        // Boolean.hashCode(isBold) last, covering the same three fields that equals checks.
        // Because title.hashCode() is called directly, a null title would throw
        // NullPointerException here.
        return Boolean.hashCode(this.isBold) + AccessibilityText.hashWithBoolean(this.title.hashCode() * 31, 31, this.isItalic);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeadSectionDetails)) {
            return false;
        }
        LeadSectionDetails leadSectionDetails = (LeadSectionDetails) other;
        if (!j.a(this.title, leadSectionDetails.title)) {
            return false;
        }
        if (this.isItalic != leadSectionDetails.isItalic) {
            return false;
        }
        return this.isBold == leadSectionDetails.isBold;
    }

    @Override
    public final String toString() {
        return "LeadSectionDetails(title=" + this.title + ", isItalic=" + this.isItalic + ", isBold=" + this.isBold + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The names are registered in element-index order, so title is 0, isItalic is 1 and
            // isBold is 2, matching the numbers used in deserialize and serialize. The count 3
            // given to W_2 equals the number of names.
            W_2 generatedDescriptor = new W_2("com.veltelix.osrswiki.page.model.LeadSectionDetails", INSTANCE, 3);
            generatedDescriptor.l("title", false);
            generatedDescriptor.l("isItalic", false);
            generatedDescriptor.l("isBold", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{h0_2.a, f_2.a, f_2.a};
        }

        @Override
        public final LeadSectionDetails deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor serialDesc = getDescriptor();
            a_2 input = new a_2(decoder.beginStructure(serialDesc));
            String title = null;
            boolean reading = true;
            int seen = 0;
            boolean isItalic = false;
            boolean isBold = false;
            while (reading) {
                // Elements may arrive in any order. An index of -1 ends the loop, each of 0 to 2
                // stores its value and sets its own bit, and any other index throws g_2 carrying
                // that index. A repeated index overwrites the earlier value while its bit stays
                // set.
                int index = input.n(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    title = input.i(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    isItalic = input.e(serialDesc, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new g_2(index);
                    }
                    isBold = input.e(serialDesc, 2);
                    seen |= 4;
                }
            }
            input.p(serialDesc);
            return new LeadSectionDetails(seen, title, isItalic, isBold);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LeadSectionDetails value) {
            j.e("encoder", encoder);
            j.e("value", value);
            SerialDescriptor serialDesc = getDescriptor();
            t_2 output = new t_2(encoder.beginStructure(serialDesc));
            // Every element is written unconditionally and in index order, since none is optional.
            output.z(serialDesc, 0, value.title);
            output.q(serialDesc, 1, value.isItalic);
            output.q(serialDesc, 2, value.isBold);
            output.A(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers holding the value as Object; any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (LeadSectionDetails) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }
    }
}

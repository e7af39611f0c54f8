/*
 * Pairs an optional LeadSectionDetails with a required list of Section entries, and carries a
 * kotlinx serializer that reads and writes the pair as a two-element structure. childSerializers,
 * deserialize and serialize each take the list's serializer from slot 1 of the serializers array,
 * while the lead uses LeadSectionDetails.$serializer directly. Decoding records in a bit mask
 * which elements arrived, and the constructor turns an absent lead into null.
 */
package com.veltelix.osrswiki.page.model;

import lambdas.LazyInitializer;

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
public final class TocData {
    // Lazily created serializers per property; only the sections list needs one
    public static final e_2[] serializers = {null, a.a_2.p(g_2.PUBLICATION, new LazyInitializer(24))};

    public final LeadSectionDetails leadSectionDetails;

    public final List<Section> sections;
    public static final Companion Companion = new Companion();

    /**
     * With seen 2 only sections arrived, so leadSectionDetails is set to null whatever was passed;
     * with seen 3 both come from the arguments. A mask without bit 2, such as 1, goes to U_2.f
     * before any field is set.
     */
    public TocData(int seen, LeadSectionDetails leadSectionDetails, List sections) {
        // Bit 1 (sections) is required; bit 0 (lead section) is optional
        if (2 != (seen & 2)) {
            U_2.f(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.leadSectionDetails = null;
        } else {
            this.leadSectionDetails = leadSectionDetails;
        }
        this.sections = sections;
    }

    @Override
    public final int hashCode() {
        LeadSectionDetails leadSectionDetails = this.leadSectionDetails;
        // A null lead contributes 0. Otherwise the lead's hash is multiplied by 31, and the list's
        // hash is added in either case.
        return this.sections.hashCode() + ((leadSectionDetails == null ? 0 : leadSectionDetails.hashCode()) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TocData)) {
            return false;
        }
        TocData tocData = (TocData) other;
        if (!j.a(this.leadSectionDetails, tocData.leadSectionDetails)) {
            return false;
        }
        return j.a(this.sections, tocData.sections);
    }

    @Override
    public final String toString() {
        return "TocData(leadSectionDetails=" + this.leadSectionDetails + ", sections=" + this.sections + ")";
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
            W_2 generatedDescriptor = new W_2("com.veltelix.osrswiki.page.model.TocData", INSTANCE, 2);
            // leadSectionDetails is the only name registered with true, matching the one bit the
            // constructor treats as optional.
            generatedDescriptor.l("leadSectionDetails", true);
            generatedDescriptor.l("sections", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            e_2[] lazySerializers = TocData.serializers;
            // Slot 0 passes LeadSectionDetails.$serializer.INSTANCE through f_2.n, here Z0.f_2
            // rather than the k4.f_2 used in the other model classes.
            return new KSerializer[]{f_2.n(LeadSectionDetails.$serializer.INSTANCE), (KSerializer) lazySerializers[1].getValue()};
        }

        @Override
        public final TocData deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor serialDesc = getDescriptor();
            j4.a_2 input = new j4.a_2(decoder.beginStructure(serialDesc));
            e_2[] lazySerializers = TocData.serializers;
            List sections = null;
            boolean reading = true;
            int seen = 0;
            LeadSectionDetails leadSectionDetails = null;
            while (reading) {
                // An index of -1 ends the loop, 0 decodes the lead, and 1 decodes the list, each
                // passing the value read so far as the last argument. Any other index throws
                // g4.g_2, written out in full because the simple name g_2 is imported from w3.
                int index = input.n(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    leadSectionDetails = (LeadSectionDetails) input.r(serialDesc, 0, LeadSectionDetails.$serializer.INSTANCE, leadSectionDetails);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new g4.g_2(index);
                    }
                    sections = (List) input.u(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), sections);
                    seen |= 2;
                }
            }
            input.p(serialDesc);
            return new TocData(seen, leadSectionDetails, sections);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TocData value) {
            j.e("encoder", encoder);
            j.e("value", value);
            LeadSectionDetails leadSectionDetails = value.leadSectionDetails;
            SerialDescriptor serialDesc = getDescriptor();
            t_2 output = new t_2(encoder.beginStructure(serialDesc));
            e_2[] lazySerializers = TocData.serializers;
            // The optional lead section is skipped when it is null unless the output asks for it
            if (output.B(serialDesc) || leadSectionDetails != null) {
                output.x(serialDesc, 0, LeadSectionDetails.$serializer.INSTANCE, leadSectionDetails);
            }
            // sections is always written because the constructor's bit-2 check needs it. When the
            // lead is null and B is false, element 0 is skipped, so a later decode leaves bit 0
            // clear and the constructor stores null again.
            output.y(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), value.sections);
            output.A(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts an Object to TocData; any other type fails with ClassCastException.
            serialize(encoder, (TocData) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }
    }

}

/*
 * Carries one section entry with a numeric id, a level, an anchor string, a title and italic and
 * bold flags, plus a kotlinx serializer for it. The constructor taking a seen bit mask is the one
 * deserialize calls after collecting elements. The other constructor builds an instance directly
 * with no mask check. Both serialize and deserialize rely on the element order id, level, anchor,
 * title, isItalic, isBold fixed by the descriptor.
 */
package com.veltelix.osrswiki.page.model;

import util.AccessibilityText;

import L3.j;

import g4.d_2;
import g4.g_2;

import j4.a_2;

import k4.E_2;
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
public final class Section {
    public final int id;
    public final int level;
    public final String anchor;
    public final String title;
    public final boolean isItalic;
    public final boolean isBold;
    public static final Companion Companion = new Companion();

    /**
     * Bits 1, 2, 4, 8, 16 and 32 follow the element order, so a complete decode sets 63. If anchor
     * never arrived, seen is 59, and 59 & 63 is 59 rather than 63, so U_2.f runs with the
     * descriptor before any field is set.
     */
    public Section(int seen, int id, int level, String anchor, String title, boolean isItalic, boolean isBold) {
        // Each bit of seen marks a property that was read; all six are required
        if (63 != (seen & 63)) {
            U_2.f(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.level = level;
        this.anchor = anchor;
        this.title = title;
        this.isItalic = isItalic;
        this.isBold = isBold;
    }

    /**
     * Builds a Section directly without a seen mask. Of the two strings only title is passed to
     * j.e; anchor is stored as given.
     */
    public Section(int id, int level, String anchor, String title, boolean isItalic, boolean isBold) {
        j.e("title", title);
        this.id = id;
        this.level = level;
        this.anchor = anchor;
        this.title = title;
        this.isItalic = isItalic;
        this.isBold = isBold;
    }

    @Override
    public final int hashCode() {
        // Starts from Integer.hashCode(id) times 31, folds in level, anchor, title and isItalic in
        // that order through the helper calls, and adds Boolean.hashCode(isBold) last, covering
        // the six fields that equals checks.
        return Boolean.hashCode(this.isBold) + AccessibilityText.hashWithBoolean(AccessibilityText.hashWithString(AccessibilityText.hashWithString(AccessibilityText.hashWithInt(this.level, Integer.hashCode(this.id) * 31, 31), 31, this.anchor), 31, this.title), 31, this.isItalic);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Section)) {
            return false;
        }
        Section section = (Section) other;
        if (this.id != section.id) {
            return false;
        }
        if (this.level != section.level) {
            return false;
        }
        if (!j.a(this.anchor, section.anchor)) {
            return false;
        }
        if (!j.a(this.title, section.title)) {
            return false;
        }
        if (this.isItalic != section.isItalic) {
            return false;
        }
        return this.isBold == section.isBold;
    }

    @Override
    public final String toString() {
        StringBuilder sb = AccessibilityText.builderOf("Section(id=", this.id, ", level=", this.level, ", anchor=");
        AccessibilityText.appendAll(sb, this.anchor, ", title=", this.title, ", isItalic=");
        sb.append(this.isItalic);
        sb.append(", isBold=");
        sb.append(this.isBold);
        sb.append(")");
        return sb.toString();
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
            // Six names are registered in element-index order, so id is 0 and isBold is 5. W_2 is
            // given 6, the number of names.
            W_2 generatedDescriptor = new W_2("com.veltelix.osrswiki.page.model.Section", INSTANCE, 6);
            generatedDescriptor.l("id", false);
            generatedDescriptor.l("level", false);
            generatedDescriptor.l("anchor", false);
            generatedDescriptor.l("title", false);
            generatedDescriptor.l("isItalic", false);
            generatedDescriptor.l("isBold", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots follow element order: id and level share E_2.a, anchor and title share h0_2.a,
            // and the two flags share f_2.a.
            return new KSerializer[]{E_2.a, E_2.a, h0_2.a, h0_2.a, f_2.a, f_2.a};
        }

        @Override
        public final Section deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor serialDesc = getDescriptor();
            a_2 input = new a_2(decoder.beginStructure(serialDesc));
            boolean reading = true;
            boolean isItalic = false;
            boolean isBold = false;
            String anchor = null;
            String title = null;
            int seen = 0;
            int id = 0;
            int level = 0;
            while (reading) {
                // An index of -1 ends the loop, and cases 0 to 5 each store one element and set
                // its own bit, so elements may arrive in any order. Any other index throws g_2
                // with that index. A repeated element overwrites the earlier value.
                int index = input.n(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.w(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        level = input.w(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        anchor = input.i(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        title = input.i(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        isItalic = input.e(serialDesc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        isBold = input.e(serialDesc, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new g_2(index);
                }
            }
            input.p(serialDesc);
            // Locals keep their starting values (0, null, false) for elements that never arrived,
            // and the matching bits stay clear in the seen mask handed to the constructor.
            return new Section(seen, id, level, anchor, title, isItalic, isBold);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Section value) {
            j.e("encoder", encoder);
            j.e("value", value);
            SerialDescriptor serialDesc = getDescriptor();
            t_2 output = new t_2(encoder.beginStructure(serialDesc));
            // Integer elements go through output.v, whose argument order is index, value,
            // descriptor, unlike z and q, which take the descriptor first. Keep that order when
            // editing these calls.
            output.v(0, value.id, serialDesc);
            output.v(1, value.level, serialDesc);
            output.z(serialDesc, 2, value.anchor);
            output.z(serialDesc, 3, value.title);
            output.q(serialDesc, 4, value.isItalic);
            output.q(serialDesc, 5, value.isBold);
            output.A(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts an Object to Section; any other type fails with ClassCastException.
            serialize(encoder, (Section) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }
    }

}

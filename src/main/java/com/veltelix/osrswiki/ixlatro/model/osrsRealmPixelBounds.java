/*
 * Holds four int pixel edges, min_x, min_y, max_x and max_y, together with a generated
 * kotlinx.serialization serializer. deserialize reads the four elements in whatever order the
 * decoder gives and sets one bit of seen per element. It hands the mask to the only constructor,
 * which refuses input lacking any edge; serialize writes all four back by index. Nothing ties the
 * minimums to the maximums, so minX greater than maxX is kept exactly as read.
 */
package com.veltelix.osrswiki.ixlatro.model;

import L3.j;

import common.AccessibilityText;

import k4.U_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.jsonreader.t_2;

@Serializable
public final class osrsRealmPixelBounds {
    public static final Companion Companion = new Companion();

    /**
     * Stored as decoded; no ordering or sign rule is applied to any of the four edges.
     */
    public final int minX;
    public final int minY;
    public final int maxX;
    public final int maxY;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public osrsRealmPixelBounds(int seen, int minX, int minY, int maxX, int maxY) {
        // 15 is the four low bits, one per edge. For example, input missing max_y gives seen 7,
        // and 7 & 0xf = 7 is not 15, so construction fails.
        if (15 != (seen & 0xf)) {
            U_2.f(seen, 15, $serializer.INSTANCE.getDescriptor());
            // throw null ensures no object is built when a required edge is missing.
            throw null;
        }
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    @Override
    public final int hashCode() {
        // minX is hashed first, then minY and maxX are folded in through the helper with 31, and
        // maxY is added last.
        return Integer.hashCode(this.maxY) + AccessibilityText.hashInt(this.maxX, AccessibilityText.hashInt(this.minY, Integer.hashCode(this.minX) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return AccessibilityText.startBuilderWithInts("osrsRealmPixelBounds(minX=", this.minX, ", minY=", this.minY, ", maxX=")
                .append(this.maxX).append(", maxY=").append(this.maxY).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof osrsRealmPixelBounds)) {
            return false;
        }
        osrsRealmPixelBounds bounds = (osrsRealmPixelBounds) other;
        // All four edges must match exactly; two boxes that cover the same area with different
        // corner values are not equal.
        return this.minX == bounds.minX && this.minY == bounds.minY && this.maxX == bounds.maxX && this.maxY == bounds.maxY;
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The four elements get indices 0 to 3 in the order added here, which must match the
            // bits 1, 2, 4 and 8 in deserialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.veltelix.osrswiki.ixlatro.model.osrsRealmPixelBounds", serializer, 4);
            generatedDescriptor.addElement("min_x", false);
            generatedDescriptor.addElement("min_y", false);
            generatedDescriptor.addElement("max_x", false);
            generatedDescriptor.addElement("max_y", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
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
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final osrsRealmPixelBounds deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            int minX = 0;
            int minY = 0;
            int maxX = 0;
            int maxY = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                // -1 stops reading; an edge that appears twice keeps the last decoded value.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    minX = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    minY = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    maxX = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                } else {
                    // Any index other than -1 or 0 to 3 throws UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    maxY = input.decodeIntElement(descriptor, 3);
                    seen |= 8;
                }
            }
            input.endStructure(descriptor);
            // Unread edges are still 0 here, but the constructor's mask check rejects them.
            return new osrsRealmPixelBounds(seen, minX, minY, maxX, maxY);
        }

        public final void serialize(Encoder encoder, osrsRealmPixelBounds value) {
            j.e("encoder", encoder);
            j.e("value", value);
            SerialDescriptor descriptor = $serializer.descriptor;
            t_2 output = new t_2(encoder.beginStructure(descriptor));
            // Edges are written unconditionally in index order, so every encoded value carries all
            // four.
            output.v(0, value.minX, descriptor);
            output.v(1, value.minY, descriptor);
            output.v(2, value.maxX, descriptor);
            output.v(3, value.maxY, descriptor);
            output.A(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (osrsRealmPixelBounds) value);
        }
    }

    public static final class Companion {
        public final KSerializer<osrsRealmPixelBounds> serializer() {
            return osrsRealmPixelBounds.$serializer.INSTANCE;
        }
    }
}

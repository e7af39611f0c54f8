/*
 * Holds a plane plus x and y ints used as the endpoints of osrsRealmLink, with a
 * kotlinx.serialization serializer for them. The three-int constructor builds values directly;
 * deserialize instead collects plane, x and y in any order, sets one bit of seen per element and
 * passes the mask to the second constructor. That constructor rejects input missing any of the
 * three. equals compares all three ints, and hashCode mixes them with multiplier 31.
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
public final class osrsRealmLinkPosition {
    public static final Companion Companion = new Companion();

    public final int plane;
    public final int x;
    public final int y;

    /**
     * No range checks: negative or very large coordinates are stored unchanged.
     */
    public osrsRealmLinkPosition(int plane, int x, int y) {
        this.plane = plane;
        this.x = x;
        this.y = y;
    }

    @Override
    public final int hashCode() {
        // Plane is hashed first, then x through the helper with 31, and y is added last.
        return Integer.hashCode(this.y) + AccessibilityText.hashInt(this.x, Integer.hashCode(this.plane) * 31, 31);
    }

    @Override
    public final String toString() {
        return AccessibilityText.finishWithInt(AccessibilityText.startBuilderWithInts("osrsRealmLinkPosition(plane=", this.plane, ", x=", this.x, ", y="), this.y, ")");
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public osrsRealmLinkPosition(int seen, int plane, int x, int y) {
        // Mask 7 requires all three bits. For example, input with only plane and x gives seen 3,
        // and 3 & 7 = 3 is not 7, so construction fails.
        if (7 != (seen & 7)) {
            U_2.f(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.plane = plane;
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof osrsRealmLinkPosition)) {
            return false;
        }
        osrsRealmLinkPosition position = (osrsRealmLinkPosition) other;
        return this.plane == position.plane && this.x == position.x && this.y == position.y;
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element indices 0, 1 and 2 are plane, x and y, matching the bits 1, 2 and 4 set in
            // deserialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.veltelix.osrswiki.ixlatro.model.osrsRealmLinkPosition", serializer, 3);
            generatedDescriptor.addElement("plane", false);
            generatedDescriptor.addElement("x", false);
            generatedDescriptor.addElement("y", false);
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
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final osrsRealmLinkPosition deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            int plane = 0;
            int x = 0;
            int y = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                // -1 ends the loop; a repeated element simply overwrites the earlier value.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    plane = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    x = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                } else {
                    // Any index other than -1, 0, 1 or 2 throws UnknownFieldException.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    y = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                }
            }
            input.endStructure(descriptor);
            // Values for elements that never arrived are still 0 here, but the constructor's mask
            // check refuses them.
            return new osrsRealmLinkPosition(seen, plane, x, y);
        }

        public final void serialize(Encoder encoder, osrsRealmLinkPosition value) {
            j.e("encoder", encoder);
            j.e("value", value);
            SerialDescriptor descriptor = $serializer.descriptor;
            t_2 output = new t_2(encoder.beginStructure(descriptor));
            // All three ints are written on every call, in index order plane, x, y.
            output.v(0, value.plane, descriptor);
            output.v(1, value.x, descriptor);
            output.v(2, value.y, descriptor);
            output.A(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (osrsRealmLinkPosition) value);
        }
    }

    public static final class Companion {
        public final KSerializer<osrsRealmLinkPosition> serializer() {
            return osrsRealmLinkPosition.$serializer.INSTANCE;
        }
    }
}

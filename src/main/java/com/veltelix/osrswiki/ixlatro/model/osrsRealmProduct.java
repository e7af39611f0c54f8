/*
 * Pairs a label with an application id as a serializable value, with both strings required on
 * input. deserialize collects label and application_id in any order, marks each in seen, and
 * passes the mask to the constructor, which rejects input missing either. serialize writes both
 * strings by index on every call. hashCode calls hashCode on both fields directly, so both must be
 * non-null.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.jsonreader.t_2;

@Serializable
public final class osrsRealmProduct {

    public static final Companion Companion = new Companion();

    /**
     * Required element 0; dereferenced unchecked in hashCode.
     */
    public final String label;

    /**
     * Required element 1, named application_id in encoded form.
     */
    public final String applicationId;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public osrsRealmProduct(int seen, String label, String applicationId) {
        // Mask 3 requires both bits. For example, input with only a label gives seen 1, and 1 & 3
        // = 1 is not 3, so construction fails.
        if (3 != (seen & 3)) {
            U_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.label = label;
        this.applicationId = applicationId;
    }

    @Override
    public final String toString() {
        // Builds the text with the two fields in declaration order, matching the other model
        // classes' toString format.
        return AccessibilityText.concat("osrsRealmProduct(label=", this.label, ", applicationId=", this.applicationId, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof osrsRealmProduct)) {
            return false;
        }
        osrsRealmProduct product = (osrsRealmProduct) other;
        // Both strings must match for the products to be equal.
        return j.a(this.label, product.label) && j.a(this.applicationId, product.applicationId);
    }

    @Override
    public final int hashCode() {
        // label * 31 + applicationId; for example, label hash 1 and id hash 2 give 33.
        return this.applicationId.hashCode() + (this.label.hashCode() * 31);
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.veltelix.osrswiki.ixlatro.model.osrsRealmProduct", serializer, 2);
            generatedDescriptor.addElement("label", false);
            // Index 1 matches bit 2 in deserialize and the second write in serialize.
            generatedDescriptor.addElement("application_id", false);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final osrsRealmProduct deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String label = null;
            boolean reading = true;
            int seen = 0;
            String applicationId = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                // -1 ends the loop; a repeated label or application_id replaces the value read
                // earlier.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    label = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else {
                    // Any index other than -1, 0 or 1 throws UnknownFieldException.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    applicationId = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                }
            }
            input.endStructure(descriptor);
            // A missing element leaves its local null, and the constructor's mask check refuses
            // it.
            return new osrsRealmProduct(seen, label, applicationId);
        }

        public final void serialize(Encoder encoder, osrsRealmProduct value) {
            j.e("encoder", encoder);
            j.e("value", value);
            SerialDescriptor descriptor = $serializer.descriptor;
            t_2 output = new t_2(encoder.beginStructure(descriptor));
            // Both strings are written on every call, label first, so encoded output always
            // carries both elements.
            output.z(descriptor, 0, value.label);
            output.z(descriptor, 1, value.applicationId);
            output.A(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (osrsRealmProduct) value);
        }
    }

    public static final class Companion {
        public final KSerializer<osrsRealmProduct> serializer() {
            return osrsRealmProduct.$serializer.INSTANCE;
        }
    }
}

/*
 * Holds one title mapping as a from string and a to string, both optional and possibly null, and
 * converts it through the nested $serializer. Decoding sets bit 1 for from and bit 2 for to as
 * each element arrives. The seen constructor keeps a value only when its bit is set, and encoding
 * leaves out a null element unless B on the encoder wrapper returns true. Equality and hashing use
 * both fields.
 */
package com.veltelix.osrswiki.network;

import Z0.f_2;

import k4.U_2;

import L3.Intrinsics;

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

import util.AccessibilityText;

@Serializable
public final class WikiTitleRedirect {

    public static final Companion Companion = new Companion();

    public final String from;

    public final String to;

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Two optional elements: from at index 0 and to at index 1. These indices match the
            // decode branches, the serialize calls, and mask bits 1 and 2.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.veltelix.osrswiki.network.WikiTitleRedirect", instance, 2);
            serialDescriptor.addElement("from", true);
            serialDescriptor.addElement("to", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers in index order, each wrapped by f_2.n to match the nullable fields.
            return new KSerializer[]{f_2.n(stringSerializer), f_2.n(stringSerializer)};
        }

        @Override
        public final WikiTitleRedirect deserialize(Decoder decoder) {
            Intrinsics.e("decoder", decoder);
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Bit mask of the elements found in the input
            int seen = 0;
            String from = null;
            String to = null;
            while (reading) {
                int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // -1 (CompositeDecoder.DECODE_DONE) ends the loop, 0 reads from, 1 reads to, and
                // any other index throws UnknownFieldException. A repeated element replaces the
                // earlier value.
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        to = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, to);
                        seen |= 2;
                    } else {
                        from = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, from);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Example: input holding only to gives seen = 2, so from stays null and to keeps the
            // decoded string.
            return new WikiTitleRedirect(seen, from, to);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, WikiTitleRedirect wikiTitleRedirect) {
            Intrinsics.e("encoder", encoder);
            Intrinsics.e("value", wikiTitleRedirect);
            String to = wikiTitleRedirect.to;
            String from = wikiTitleRedirect.from;
            SerialDescriptor serialDescriptor = descriptor;
            t_2 compositeEncoderBeginStructure = new t_2(encoder.beginStructure(serialDescriptor));
            // Both elements default to null, so each is written only when non-null or when B
            // returns true. With both fields null and B false, the structure is written with no
            // elements.
            if (compositeEncoderBeginStructure.B(serialDescriptor) || from != null) {
                compositeEncoderBeginStructure.x(serialDescriptor, 0, StringSerializer.INSTANCE, from);
            }
            if (compositeEncoderBeginStructure.B(serialDescriptor) || to != null) {
                compositeEncoderBeginStructure.x(serialDescriptor, 1, StringSerializer.INSTANCE, to);
            }
            compositeEncoderBeginStructure.A(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (WikiTitleRedirect) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the generated serializer; seen marks the elements present in the input
    public WikiTitleRedirect(int seen, String from, String to) {
        // No element is required, so seen of 0 builds an object with both fields null, and a clear
        // bit discards whatever value was passed.
        if ((seen & 1) == 0) {
            this.from = null;
        } else {
            this.from = from;
        }
        if ((seen & 2) == 0) {
            this.to = null;
        } else {
            this.to = to;
        }
    }

    @Override
    public final String toString() {
        return AccessibilityText.concat("WikiTitleRedirect(from=", this.from, ", to=", this.to, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WikiTitleRedirect)) {
            return false;
        }
        WikiTitleRedirect wikiTitleRedirect = (WikiTitleRedirect) other;
        // Compares the same two fields that hashCode folds, so equal redirects hash alike.
        return Intrinsics.areEqual(this.from, wikiTitleRedirect.from) && Intrinsics.areEqual(this.to, wikiTitleRedirect.to);
    }

    @Override
    public final int hashCode() {
        // Folds with 31 as fromHash + toHash. For example, from "a" and to "b" give 97 * 31 + 98 =
        // 3105, and with both fields null the hash is 0.
        String from = this.from;
        int fromHash = (from == null ? 0 : from.hashCode()) * 31;
        String to = this.to;
        return fromHash + (to != null ? to.hashCode() : 0);
    }
}

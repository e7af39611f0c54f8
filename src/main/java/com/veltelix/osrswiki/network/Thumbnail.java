/*
 * Holds an image reference of a search hit as a source string, a width and a height, each optional
 * and possibly null, and converts it through the nested $serializer. Decoding records each element
 * found in a three-bit mask, and the seen constructor keeps only values whose bit is set, leaving
 * the others null. Encoding leaves out a null element unless B on the encoder wrapper returns
 * true. Equality, hashing and toString all cover the three fields.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.jsonreader.t_2;

@Serializable
public final class Thumbnail {

    public static final Companion Companion = new Companion();

    public final String source;

    public final Integer width;

    public final Integer height;

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Three elements, all optional (second argument true). Their indices, 0 for source, 1
            // for width and 2 for height, are what the decode branches, the serialize calls and
            // mask bits 1, 2 and 4 must follow.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.veltelix.osrswiki.network.Thumbnail", instance, 3);
            serialDescriptor.addElement("source", true);
            serialDescriptor.addElement("width", true);
            serialDescriptor.addElement("height", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in index order, each wrapped by f_2.n to match the nullable
            // fields.
            return new KSerializer[]{f_2.n(StringSerializer.INSTANCE), f_2.n(IntSerializer.INSTANCE), f_2.n(IntSerializer.INSTANCE)};
        }

        @Override
        public final Thumbnail deserialize(Decoder decoder) {
            Intrinsics.e("decoder", decoder);
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Bit mask of the elements found in the input
            int seen = 0;
            String source = null;
            Integer height = null;
            Integer width = null;
            // Runs until decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE). Elements
            // may arrive in any order, and a repeated one overwrites the earlier value.
            while (reading) {
                int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex == 0) {
                    source = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, source);
                    seen |= 1;
                } else if (elementIndex == 1) {
                    width = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, width);
                    seen |= 2;
                } else {
                    // Any index other than -1, 0, 1 or 2 is an element the descriptor lacks, and
                    // decoding ends with UnknownFieldException.
                    if (elementIndex != 2) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    height = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, height);
                    seen |= 4;
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Example: input holding only a width of 100 gives seen = 2, so source and height stay
            // null.
            return new Thumbnail(seen, source, width, height);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Thumbnail thumbnail) {
            Intrinsics.e("encoder", encoder);
            Intrinsics.e("value", thumbnail);
            Integer height = thumbnail.height;
            Integer width = thumbnail.width;
            String source = thumbnail.source;
            SerialDescriptor serialDescriptor = descriptor;
            t_2 compositeEncoderBeginStructure = new t_2(encoder.beginStructure(serialDescriptor));
            // A null element is left out unless B returns true. With all three fields null and B
            // false, the structure is written with no elements.
            if (compositeEncoderBeginStructure.B(serialDescriptor) || source != null) {
                compositeEncoderBeginStructure.x(serialDescriptor, 0, StringSerializer.INSTANCE, source);
            }
            if (compositeEncoderBeginStructure.B(serialDescriptor) || width != null) {
                compositeEncoderBeginStructure.x(serialDescriptor, 1, IntSerializer.INSTANCE, width);
            }
            if (compositeEncoderBeginStructure.B(serialDescriptor) || height != null) {
                compositeEncoderBeginStructure.x(serialDescriptor, 2, IntSerializer.INSTANCE, height);
            }
            compositeEncoderBeginStructure.A(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (Thumbnail) value);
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
    public Thumbnail(int seen, String source, Integer width, Integer height) {
        // No element is required, so any seen from 0 to 7 builds an object. A clear bit forces its
        // field to null whatever value was passed.
        if ((seen & 1) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        if ((seen & 2) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
        if ((seen & 4) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Thumbnail)) {
            return false;
        }
        Thumbnail thumbnail = (Thumbnail) other;
        // Compares the same three fields that hashCode folds, so equal thumbnails hash alike.
        return Intrinsics.areEqual(this.source, thumbnail.source) && Intrinsics.areEqual(this.width, thumbnail.width) && Intrinsics.areEqual(this.height, thumbnail.height);
    }

    @Override
    public final int hashCode() {
        // Folds with 31. For source null, width 100 and height 50, the result is (0 * 31 + 100) *
        // 31 + 50 = 3150.
        String source = this.source;
        int sourceHash = (source == null ? 0 : source.hashCode()) * 31;
        Integer width = this.width;
        int widthHash = (sourceHash + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        return widthHash + (height != null ? height.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A null field appears as the text null through string concatenation.
        return "Thumbnail(source=" + this.source + ", width=" + this.width + ", height=" + this.height + ")";
    }
}

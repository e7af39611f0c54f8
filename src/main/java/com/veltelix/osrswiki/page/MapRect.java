/*
 * Holds four float values, serialized under the names y, x, width and height, and converts them to
 * and from structured formats through the kotlinx.serialization singleton $serializer. Decoding
 * reads elements in whatever order the decoder reports them and records each one in a bitmask. It
 * hands that mask to the constructor, which does not complete unless all four bits are set.
 * Encoding writes all four elements in descriptor order, and equals, hashCode and toString work on
 * the same four values.
 */
package com.veltelix.osrswiki.page;

import L3.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import k4.U_2;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.jsonreader.t_2;

@Serializable
public final class MapRect {
    /**
     * Companion.serializer() returns the $serializer singleton, so callers can get the serializer
     * without naming the nested class.
     */
    public static final Companion Companion = new Companion();
    /**
     * Serialized as element 0 under the name y, so descriptor order puts mapY before mapX.
     */
    public final float mapY;
    public final float mapX;
    public final float width;
    public final float height;

    /**
     * seen holds one bit per descriptor element, bit 0 for y through bit 3 for height. For
     * example, seen 7 (binary 0111) means height was never read, so 7 & 15 is 7, not 15, and
     * construction does not complete.
     */
    public MapRect(int seen, float mapY, float mapX, float width, float height) {
        // all four elements are required
        if (15 != (seen & 15)) {
            U_2.f(seen, 15, MapRect.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mapY = mapY;
        this.mapX = mapX;
        this.width = width;
        this.height = height;
    }

    /**
     * Float.compare is used instead of ==, so two NaN values count as equal while 0.0f and -0.0f
     * do not.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapRect)) {
            return false;
        }
        MapRect mapRect = (MapRect) obj;
        if (Float.compare(this.mapY, mapRect.mapY) != 0) {
            return false;
        }
        if (Float.compare(this.mapX, mapRect.mapX) != 0) {
            return false;
        }
        if (Float.compare(this.width, mapRect.width) != 0) {
            return false;
        }
        return Float.compare(this.height, mapRect.height) == 0;
    }

    public int hashCode() {
        // Computes ((mapY*31 + mapX)*31 + width)*31 + height over the Float.hashCode values, in
        // int arithmetic that can wrap on overflow; all four fields at 0.0f give 0.
        return Float.hashCode(this.height) + ((Float.hashCode(this.width) + ((Float.hashCode(this.mapX) + (Float.hashCode(this.mapY) * 31)) * 31)) * 31);
    }

    public String toString() {
        return "MapRect(y=" + this.mapY + ", x=" + this.mapX + ", width=" + this.width + ", height=" + this.height + ")";
    }

    public static final class Companion {
        public final KSerializer<MapRect> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<MapRect> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer generatedSerializer = new $serializer();
            INSTANCE = generatedSerializer;
            // The element count 4 must match the addElement calls below, and the false flag marks
            // each element as required, which agrees with the constructor's all-bits check.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.veltelix.osrswiki.page.MapRect", generatedSerializer, 4);
            pluginDescriptor.addElement("y", false);
            pluginDescriptor.addElement("x", false);
            pluginDescriptor.addElement("width", false);
            pluginDescriptor.addElement("height", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            // Returns one FloatSerializer per element, in the descriptor's index order.
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            return new KSerializer[]{floatSerializer, floatSerializer, floatSerializer, floatSerializer};
        }

        public MapRect deserialize(Decoder decoder) {
            Intrinsics.e("decoder", decoder);
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // These zero defaults are only placeholders: a value that never arrives leaves its bit
            // clear, and the constructor then rejects the result.
            float height = 0.0f;
            // one bit per element that was read
            int seen = 0;
            float width = 0.0f;
            float mapX = 0.0f;
            float mapY = 0.0f;
            while (reading) {
                // Index -1 ends the loop, and indices 0 to 3 follow descriptor order; any other
                // index throws UnknownFieldException. A repeated index overwrites the earlier
                // value and sets the same bit again.
                int n = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (n == -1) {
                    reading = false;
                } else if (n == 0) {
                    mapY = compositeDecoder.decodeFloatElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (n == 1) {
                    mapX = compositeDecoder.decodeFloatElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (n == 2) {
                    width = compositeDecoder.decodeFloatElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (n == 3) {
                    height = compositeDecoder.decodeFloatElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(n);
                }
            }
            // Closes the structure opened by beginStructure, and must run after the loop and
            // before the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new MapRect(seen, mapY, mapX, width, height);
        }

        public void serialize(Encoder encoder, MapRect mapRect) {
            Intrinsics.e("encoder", encoder);
            Intrinsics.e("value", mapRect);
            SerialDescriptor serialDescriptor = descriptor;
            t_2 compositeEncoder = new t_2(encoder.beginStructure(serialDescriptor));
            // Each of the four elements is written unconditionally, because none of them is
            // optional.
            compositeEncoder.encodeFloatElement(serialDescriptor, 0, mapRect.mapY);
            compositeEncoder.encodeFloatElement(serialDescriptor, 1, mapRect.mapX);
            compositeEncoder.encodeFloatElement(serialDescriptor, 2, mapRect.width);
            compositeEncoder.encodeFloatElement(serialDescriptor, 3, mapRect.height);
            compositeEncoder.endStructure(serialDescriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}

/*
 * Carries a required long size and a required String url, and converts them to and from
 * kotlinx.serialization form through the nested $serializer. Decoding records each field it sees
 * in a bit mask, and the constructor refuses any mask missing either bit. Encoding writes both
 * fields by index with no null check. Companion.serializer returns the one shared serializer
 * instance.
 */
package com.veltelix.osrswiki.network.model;

import L3.j;

import g4.d_2;
import g4.g_2;

import j4.a_2;

import k4.K;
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
public final class ImageInfo {
    public static final Companion Companion = new Companion();
    public final long size;
    public final String url;

    // seenMask has one bit per field that was present in the decoded input; both are required
    public ImageInfo(int seenMask, long size, String url) {
        // Both low bits must be set: seenMask 1, with only size seen, gives 1 & 3 = 1, which is
        // not 3, so construction stops at U_2.f and the throw; seenMask 3 passes.
        if (3 != (seenMask & 3)) {
            U_2.f(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.size = size;
        this.url = url;
    }

    @Override
    public final int hashCode() {
        // For size 1000, Long.hashCode gives 1000, so the result is url.hashCode() + 31000.
        return this.url.hashCode() + (Long.hashCode(this.size) * 31);
    }

    @Override
    public final String toString() {
        return "ImageInfo(size=" + this.size + ", url=" + this.url + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageInfo)) {
            return false;
        }
        ImageInfo imageInfo = (ImageInfo) obj;
        // size is a primitive and is compared with ==; only url goes through j.a.
        return this.size == imageInfo.size && j.a(this.url, imageInfo.url);
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Both elements are flagged false, matching the constructor, which requires both.
            W_2 serialDescriptor = new W_2("com.veltelix.osrswiki.network.model.ImageInfo", INSTANCE, 2);
            serialDescriptor.l("size", false);
            serialDescriptor.l("url", false);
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
            return new KSerializer[]{K.a, h0_2.a};
        }

        @Override
        public final ImageInfo deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor desc = getDescriptor();
            a_2 input = new a_2(decoder.beginStructure(desc));
            // The default 0 never reaches an object when size is absent, because the constructor
            // rejects a mask without bit 1.
            long size = 0L;
            String url = null;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                // -1 ends the loop, index 0 reads the size, index 1 reads the url, and any other
                // index throws.
                int n = input.n(desc);
                if (n == -1) {
                    reading = false;
                } else if (n == 0) {
                    size = input.o(desc, 0);
                    seenMask |= 1;
                } else if (n == 1) {
                    url = input.i(desc, 1);
                    seenMask |= 2;
                } else {
                    throw new g_2(n);
                }
            }
            input.p(desc);
            return new ImageInfo(seenMask, size, url);
        }

        public final void serialize(Encoder encoder, ImageInfo imageInfo) {
            j.e("encoder", encoder);
            j.e("value", imageInfo);
            SerialDescriptor desc = getDescriptor();
            t_2 output = new t_2(encoder.beginStructure(desc));
            // Both fields are written with no null or output.B check, unlike the optional fields
            // in the sibling models.
            output.w(desc, 0, imageInfo.size);
            output.z(desc, 1, imageInfo.url);
            output.A(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ImageInfo) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

/*
 * Carries two optional strings, url and descriptionurl, and converts them to and from
 * kotlinx.serialization form through the nested $serializer singleton that Companion.serializer()
 * exposes. deserialize reads whichever of the two elements appear and sets one bit for each. The
 * constructor keeps a value only when its bit is set. serialize omits a null string unless B
 * reports true, so absent values come back as null, and equals, hashCode and toString all cover
 * exactly these two fields.
 */
package com.veltelix.osrswiki.page;

import text.AccessibilityText;

import L3.j;

import Z0.f_2;

import g4.d_2;
import g4.g_2;

import j4.a_2;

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
    public final String descriptionurl;
    public final String url;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final String toString() {
        return AccessibilityText.concat("ImageInfo(url=", this.url, ", descriptionurl=", this.descriptionurl, ")");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageInfo)) {
            return false;
        }
        ImageInfo imageInfo = (ImageInfo) other;
        return j.a(this.url, imageInfo.url) && j.a(this.descriptionurl, imageInfo.descriptionurl);
    }

    public final int hashCode() {
        String url = this.url;
        // With url null and descriptionurl hashing to 9 the result is 0 * 31 + 9 = 9, while url
        // hashing to 9 with descriptionurl null gives 279, so the multiplier keeps the two
        // positions apart.
        int hash = (url == null ? 0 : url.hashCode()) * 31;
        String descriptionurl = this.descriptionurl;
        return hash + (descriptionurl != null ? descriptionurl.hashCode() : 0);
    }

    // Bits of i mark which fields were present in the decoded input.
    public ImageInfo(int i, String url, String descriptionurl) {
        // The bit is checked rather than the string, so i = 1 stores url and discards
        // descriptionurl even if a non-null value was passed.
        if ((i & 1) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((i & 2) == 0) {
            this.descriptionurl = null;
        } else {
            this.descriptionurl = descriptionurl;
        }
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            W_2 pluginGeneratedSerialDescriptor = new W_2("com.veltelix.osrswiki.page.ImageInfo", INSTANCE, 2);
            // Both names are registered with true, matching the constructor's treatment of both as
            // optional; their order puts url at index 0 and descriptionurl at 1, as deserialize
            // and serialize expect.
            pluginGeneratedSerialDescriptor.l("url", true);
            pluginGeneratedSerialDescriptor.l("descriptionurl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            h0_2 stringSerializer = h0_2.a;
            return new KSerializer[]{f_2.n(stringSerializer), f_2.n(stringSerializer)};
        }

        public final ImageInfo deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor = getDescriptor();
            a_2 composite = new a_2(decoder.beginStructure(descriptor));
            String url = null;
            boolean running = true;
            int i = 0;
            String descriptionurl = null;
            while (running) {
                // Each index selects the field to decode with h0_2.a, and the earlier value is
                // handed back to r. -1 ends the loop, and any index other than 0 or 1 throws g_2.
                int index = composite.n(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    url = (String) composite.r(descriptor, 0, h0_2.a, url);
                    i |= 1;
                } else {
                    if (index != 1) {
                        throw new g_2(index);
                    }
                    descriptionurl = (String) composite.r(descriptor, 1, h0_2.a, descriptionurl);
                    i |= 2;
                }
            }
            composite.p(descriptor);
            return new ImageInfo(i, url, descriptionurl);
        }

        public final void serialize(Encoder encoder, ImageInfo imageInfo) {
            j.e("encoder", encoder);
            j.e("value", imageInfo);
            SerialDescriptor descriptor = getDescriptor();
            t_2 composite = new t_2(encoder.beginStructure(descriptor));
            // A null url is skipped unless B reports true, and descriptionurl follows the same
            // rule independently.
            if (composite.B(descriptor) || imageInfo.url != null) {
                composite.x(descriptor, 0, h0_2.a, imageInfo.url);
            }
            if (composite.B(descriptor) || imageInfo.descriptionurl != null) {
                composite.x(descriptor, 1, h0_2.a, imageInfo.descriptionurl);
            }
            composite.A(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ImageInfo) value);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }
    }
}

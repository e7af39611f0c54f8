/*
 * Holds a required int pageid, a required String title and an optional List imageinfo, and
 * converts them to and from kotlinx.serialization form through the nested $serializer. The list's
 * serializer sits in slot 2 of the static serializers array and is fetched with getValue by
 * childSerializers, deserialize and serialize alike, so all three use one instance. Decoding
 * builds a bit mask of the fields seen; the constructor requires the first two bits and nulls the
 * list when the third is clear. Encoding always writes pageid and title and writes the list only
 * when it is non-null or output.B allows it.
 */
package com.veltelix.osrswiki.network.model;

import A.k_2;

import A2.a_2;

import L3.j;

import Z0.f_2;

import g4.d_2;

import java.util.List;

import k4.E_2;
import k4.U_2;
import k4.W_2;
import k4.h0_2;
import k4.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.jsonreader.t_2;

import w3.e_2;
import w3.g_2;

@d_2
public final class Page {
    public static final Companion Companion = new Companion();
    // Lazily created child serializers; only the image info list needs one
    public static final e_2[] serializers = {null, null, a.a_2.p(g_2.PUBLICATION, new a_2(17))};
    public final List imageinfo;
    public final int pageid;
    public final String title;

    // seenMask has one bit per field that was present in the decoded input; the first two are required
    public Page(int seenMask, int pageid, String title, List imageinfo) {
        // seenMask 5, with pageid and imageinfo but no title, gives 5 & 3 = 1 and fails; seenMask
        // 3 passes and leaves imageinfo null.
        if (3 != (seenMask & 3)) {
            U_2.f(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pageid = pageid;
        this.title = title;
        // Bit value 4 guards imageinfo.
        if ((seenMask & 4) == 0) {
            this.imageinfo = null;
            return;
        }
        this.imageinfo = imageinfo;
    }

    @Override
    public final int hashCode() {
        int hash = k_2.c(Integer.hashCode(this.pageid) * 31, 31, this.title);
        List list = this.imageinfo;
        // A null list adds 0, so a page without an image list hashes from pageid and title alone.
        return hash + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        // These labels read pageId and imageInfo, while the serial names registered below are
        // pageid and imageinfo.
        return "Page(pageId=" + this.pageid + ", title=" + this.title + ", imageInfo=" + this.imageinfo + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Page)) {
            return false;
        }
        Page page = (Page) obj;
        return this.pageid == page.pageid && j.a(this.title, page.title) && j.a(this.imageinfo, page.imageinfo);
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Three elements are registered; only imageinfo is flagged true, matching the one
            // field the constructor treats as optional.
            W_2 serialDescriptor = new W_2("com.veltelix.osrswiki.network.model.Page", INSTANCE, 3);
            serialDescriptor.l("pageid", false);
            serialDescriptor.l("title", false);
            serialDescriptor.l("imageinfo", true);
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
            // Slots 0 and 1 of Page.serializers are null, so only element 2 takes its serializer
            // from the array.
            return new KSerializer[]{E_2.a, h0_2.a, f_2.n((KSerializer) Page.serializers[2].getValue())};
        }

        @Override
        public final Page deserialize(Decoder decoder) {
            e_2[] lazies;
            j.e("decoder", decoder);
            SerialDescriptor desc = getDescriptor();
            j4.a_2 input = new j4.a_2(decoder.beginStructure(desc));
            lazies = Page.serializers;
            String title = null;
            boolean reading = true;
            int seenMask = 0;
            // pageid's default 0 and title's null are never used when absent, because the
            // constructor rejects any mask missing bit 1 or 2.
            int pageid = 0;
            List imageinfo = null;
            while (reading) {
                int n = input.n(desc);
                if (n == -1) {
                    reading = false;
                } else if (n == 0) {
                    pageid = input.w(desc, 0);
                    seenMask |= 1;
                } else if (n == 1) {
                    title = input.i(desc, 1);
                    seenMask |= 2;
                } else if (n == 2) {
                    // The list serializer is fetched from slot 2 on each read rather than cached
                    // in a local.
                    imageinfo = (List) input.r(desc, 2, (KSerializer) lazies[2].getValue(), imageinfo);
                    seenMask |= 4;
                } else {
                    throw new g4.g_2(n);
                }
            }
            input.p(desc);
            return new Page(seenMask, pageid, title, imageinfo);
        }

        public final void serialize(Encoder encoder, Page page) {
            e_2[] lazies;
            j.e("encoder", encoder);
            j.e("value", page);
            SerialDescriptor desc = getDescriptor();
            t_2 output = new t_2(encoder.beginStructure(desc));
            lazies = Page.serializers;
            int pageid = page.pageid;
            List imageinfo = page.imageinfo;
            output.v(0, pageid, desc);
            output.z(desc, 1, page.title);
            // A page whose imageinfo is null normally omits the element, and it decodes back to
            // null because bit 4 stays clear.
            if (output.B(desc) || imageinfo != null) {
                output.x(desc, 2, (KSerializer) lazies[2].getValue(), imageinfo);
            }
            output.A(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Page) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

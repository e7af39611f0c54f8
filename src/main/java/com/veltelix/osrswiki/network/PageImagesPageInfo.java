/*
 * Describes one page from an images query (page id, title and an optional thumbnail) and converts
 * it through the nested $serializer that Companion.serializer returns. The page id and title are
 * required. The constructor rejects a bit mask lacking either of them, so decoding input without
 * "pageid" or "title" fails instead of producing defaults. Encoding always writes both. The
 * thumbnail is written only when it is non-null or output.B(descriptor) returns true.
 */
package com.veltelix.osrswiki.network;

import A.k_2;

import L3.j;

import Z0.f_2;

import g4.d_2;
import g4.g_2;

import j4.a_2;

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

@d_2
public final class PageImagesPageInfo {
    public static final Companion Companion = new Companion();
    public final int pageId;
    public final String title;
    public final PageThumbnail thumbnail;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageImagesPageInfo)) {
            return false;
        }
        PageImagesPageInfo pageImagesPageInfo = (PageImagesPageInfo) obj;
        // pageId is a primitive int, so it is compared with ==, while title and thumbnail go
        // through j.a.
        return this.pageId == pageImagesPageInfo.pageId && j.a(this.title, pageImagesPageInfo.title) && j.a(this.thumbnail, pageImagesPageInfo.thumbnail);
    }

    @Override
    public final int hashCode() {
        // The pageId hash times 31 and the title are passed with 31 to k_2.c. The thumbnail's
        // hash, or 0 when it is null, is then added.
        int hash = k_2.c(Integer.hashCode(this.pageId) * 31, 31, this.title);
        PageThumbnail pageThumbnail = this.thumbnail;
        return hash + (pageThumbnail == null ? 0 : pageThumbnail.hashCode());
    }

    @Override
    public final String toString() {
        return "PageImagesPageInfo(pageid=" + this.pageId + ", title=" + this.title + ", thumbnail=" + this.thumbnail + ")";
    }

    // i holds one bit per field that was present in the decoded input; pageid and title are required.
    public PageImagesPageInfo(int i, int pageId, String title, PageThumbnail pageThumbnail) {
        // (i & 3) must equal 3, so bits 1 (pageid) and 2 (title) must both be set. i = 5 gives 1
        // and fails, while i = 3 or i = 7 passes. On failure U_2.f gets i, the mask and the
        // descriptor. The throw null that follows raises NullPointerException if that call
        // returns, so no instance is built.
        if (3 != (i & 3)) {
            U_2.f(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // No bit test is needed here, because the check above guarantees both values were read.
        this.pageId = pageId;
        this.title = title;
        // Bit 4 alone decides the thumbnail; when it is clear the thumbnail is null.
        if ((i & 4) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = pageThumbnail;
        }
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            W_2 pluginDescriptor = new W_2("com.veltelix.osrswiki.network.PageImagesPageInfo", INSTANCE, 3);
            // The two entries flagged false are exactly the two the constructor demands.
            // thumbnail, flagged true, may be absent.
            pluginDescriptor.l("pageid", false);
            pluginDescriptor.l("title", false);
            pluginDescriptor.l("thumbnail", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Only the thumbnail serializer is wrapped by f_2.n; positions 0 and 1 use E_2.a and
            // h0_2.a directly.
            KSerializer thumbnailSerializer = f_2.n(PageThumbnail.$serializer.INSTANCE);
            return new KSerializer[]{E_2.a, h0_2.a, thumbnailSerializer};
        }

        @Override
        public final PageImagesPageInfo deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 input = new a_2(decoder.beginStructure(descriptor));
            String title = null;
            boolean reading = true;
            int seen = 0;
            // pageId starts at 0 and title at null. If either is never read, the constructor's
            // check rejects the result, so these starting values never reach an instance.
            int pageId = 0;
            PageThumbnail thumbnail = null;
            while (reading) {
                int index = input.n(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // pageid and title are read with input.w and input.i, unlike the
                        // thumbnail, which goes through input.r.
                        pageId = input.w(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = input.i(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        thumbnail = (PageThumbnail) input.r(descriptor, 2, PageThumbnail.$serializer.INSTANCE, thumbnail);
                        seen |= 4;
                        break;
                    default:
                        throw new g_2(index);
                }
            }
            input.p(descriptor);
            return new PageImagesPageInfo(seen, pageId, title, thumbnail);
        }

        public final void serialize(Encoder encoder, PageImagesPageInfo value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            t_2 output = new t_2(encoder.beginStructure(descriptor));
            int pageId = value.pageId;
            PageThumbnail thumbnail = value.thumbnail;
            // pageId and title are written unconditionally at positions 0 and 1.
            output.v(0, pageId, descriptor);
            output.z(descriptor, 1, value.title);
            if (output.B(descriptor) || thumbnail != null) {
                output.x(descriptor, 2, PageThumbnail.$serializer.INSTANCE, thumbnail);
            }
            output.A(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type throws
            // ClassCastException.
            serialize(encoder, (PageImagesPageInfo) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}

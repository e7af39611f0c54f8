/*
 * Holds one page's extract record (page id, title, extract text, thumbnail and a missing flag) and
 * converts it to and from structured form through the nested $serializer, which
 * Companion.serializer returns as one shared instance. Decoding reads fields by position 0 to 4 in
 * the descriptor's order and records each field it sees as one bit. It then passes that mask to
 * the bit-mask constructor, which keeps only the fields whose bit is set. Encoding walks the same
 * positions and skips a null field unless output.B(descriptor) returns true. All five fields are
 * reference types and any of them may end up null.
 */
package com.veltelix.osrswiki.network;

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

/**
 * Data class for the 'extract' prop.
 */
@d_2
public final class PageExtract {
    public static final Companion Companion = new Companion();
    public final String extract;
    public final Boolean missing;
    public final Integer pageId;
    public final PageThumbnail thumbnail;
    public final String title;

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
        if (!(obj instanceof PageExtract)) {
            return false;
        }
        PageExtract pageExtract = (PageExtract) obj;
        // Equality needs all five fields to match through j.a; the && chain stops at the first
        // mismatch.
        return j.a(this.pageId, pageExtract.pageId) && j.a(this.title, pageExtract.title) && j.a(this.extract, pageExtract.extract) && j.a(this.thumbnail, pageExtract.thumbnail) && j.a(this.missing, pageExtract.missing);
    }

    @Override
    public final int hashCode() {
        Integer pageId = this.pageId;
        int missingHash = 0;
        // Folds the fields in declaration order (pageId, title, extract, thumbnail, missing) with
        // multiplier 31, and a null field counts as 0. For pageId 7 with every other field null,
        // the steps give 217, 6727, 208537 and 6464647, and the final sum is 6464647.
        int hash = (pageId == null ? 0 : pageId.hashCode()) * 31;
        String title = this.title;
        int hash2 = (hash + (title == null ? 0 : title.hashCode())) * 31;
        String extract = this.extract;
        int hash3 = (hash2 + (extract == null ? 0 : extract.hashCode())) * 31;
        PageThumbnail thumbnail = this.thumbnail;
        int hash4 = (hash3 + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        Boolean missing = this.missing;
        if (missing != null) {
            missingHash = missing.hashCode();
        }
        // The last field is added without a further multiply by 31.
        return hash4 + missingHash;
    }

    @Override
    public final String toString() {
        // The key is printed as "pageid", the descriptor's name, not the Java field name pageId.
        return "PageExtract(pageid=" + this.pageId + ", title=" + this.title + ", extract=" + this.extract + ", thumbnail=" + this.thumbnail + ", missing=" + this.missing + ")";
    }

    // i holds one bit per field that was present in the decoded input.
    public PageExtract(int i, Integer pageId, String title, String extract, PageThumbnail thumbnail, Boolean missing) {
        // Each bit selects one field: 1 is pageId, 2 title, 4 extract, 8 thumbnail and 16 missing.
        // A clear bit stores null even when the matching argument is non-null. For example, i = 5
        // keeps pageId and extract and nulls the other three.
        if ((i & 1) == 0) {
            this.pageId = null;
        } else {
            this.pageId = pageId;
        }
        if ((i & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((i & 4) == 0) {
            this.extract = null;
        } else {
            this.extract = extract;
        }
        if ((i & 8) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
        if ((i & 16) == 0) {
            this.missing = null;
        } else {
            this.missing = missing;
        }
    }

    /**
     * One instance serves both directions. Positions 0 to 4 here must stay in step with the
     * constructor's bit values and with the order in childSerializers.
     */
    public static final class $serializer implements y_2 {
        /**
         * This line is declared before the static block, and static initializers run in textual
         * order, so INSTANCE is already set when that block passes it to W_2.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registers the five names in the order that gives them positions 0 to 4, each with
            // the flag true.
            W_2 pluginDescriptor = new W_2("com.veltelix.osrswiki.network.PageExtract", INSTANCE, 5);
            pluginDescriptor.l("pageid", true);
            pluginDescriptor.l("title", true);
            pluginDescriptor.l("extract", true);
            pluginDescriptor.l("thumbnail", true);
            pluginDescriptor.l("missing", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per position 0 to 4, each wrapped by f_2.n, in the same order as the
            // descriptor.
            return new KSerializer[]{f_2.n(E_2.a), f_2.n(h0_2.a), f_2.n(h0_2.a), f_2.n(PageThumbnail.$serializer.INSTANCE), f_2.n(k4.f_2.a)};
        }

        @Override
        public final PageExtract deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 input = new a_2(decoder.beginStructure(descriptor));
            // seen gathers one bit per field read, using the same values the constructor tests.
            int seen = 0;
            Integer pageId = null;
            String title = null;
            String extract = null;
            PageThumbnail thumbnail = null;
            Boolean missing = null;
            boolean reading = true;
            // The loop ends when the index is -1, and any index outside 0 to 4 throws g_2. A field
            // that appears twice runs its case again with the earlier value passed in, and its bit
            // is simply set again.
            while (reading) {
                int index = input.n(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        pageId = (Integer) input.r(descriptor, 0, E_2.a, pageId);
                        seen |= 1;
                        break;
                    case 1:
                        title = (String) input.r(descriptor, 1, h0_2.a, title);
                        seen |= 2;
                        break;
                    case 2:
                        extract = (String) input.r(descriptor, 2, h0_2.a, extract);
                        seen |= 4;
                        break;
                    case 3:
                        thumbnail = (PageThumbnail) input.r(descriptor, 3, PageThumbnail.$serializer.INSTANCE, thumbnail);
                        seen |= 8;
                        break;
                    case 4:
                        missing = (Boolean) input.r(descriptor, 4, k4.f_2.a, missing);
                        seen |= 16;
                        break;
                    default:
                        throw new g_2(index);
                }
            }
            // Reached only after index -1; an exception inside the loop skips this call.
            input.p(descriptor);
            return new PageExtract(seen, pageId, title, extract, thumbnail, missing);
        }

        public final void serialize(Encoder encoder, PageExtract value) {
            Boolean missing = value.missing;
            PageThumbnail thumbnail = value.thumbnail;
            String extract = value.extract;
            String title = value.title;
            Integer pageId = value.pageId;
            SerialDescriptor descriptor = $serializer.descriptor;
            t_2 output = new t_2(encoder.beginStructure(descriptor));
            // Each field is written only when it is non-null or output.B(descriptor) returns true.
            // With B false and every field null, only the begin and end calls happen.
            if (output.B(descriptor) || pageId != null) {
                output.x(descriptor, 0, E_2.a, pageId);
            }
            if (output.B(descriptor) || title != null) {
                output.x(descriptor, 1, h0_2.a, title);
            }
            if (output.B(descriptor) || extract != null) {
                output.x(descriptor, 2, h0_2.a, extract);
            }
            if (output.B(descriptor) || thumbnail != null) {
                output.x(descriptor, 3, PageThumbnail.$serializer.INSTANCE, thumbnail);
            }
            if (output.B(descriptor) || missing != null) {
                output.x(descriptor, 4, k4.f_2.a, missing);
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
            serialize(encoder, (PageExtract) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}

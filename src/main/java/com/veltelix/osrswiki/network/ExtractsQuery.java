/*
 * Holds the result of an extracts query: a list of PageExtract items and a list of
 * WikiTitleRedirect items, both optional. The nested $serializer reads element 0 (pages) and
 * element 1 (redirects) and records which ones were present in a bit mask. It passes that mask to
 * the mask constructor, which turns each absent field into null. The list serializers come from
 * the static serializers array, whose entries are read through getValue() wherever they are
 * needed.
 */
package com.veltelix.osrswiki.network;

import app.db.ServiceProvider;

import L3.j;

import Z0.f_2;

import g4.d_2;

import java.util.List;

import k4.U_2;
import k4.W_2;
import k4.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.jsonreader.t_2;

import w3.e_2;
import w3.g_2;

@d_2
public final class ExtractsQuery {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 serves pages and slot 1 serves redirects; this order must match the element indices
     * in the descriptor.
     */
    public static final e_2[] serializers;
    public final List<PageExtract> pages;
    public final List<WikiTitleRedirect> redirects;

    static {
        g_2 mode = g_2.PUBLICATION;
        serializers = new e_2[]{a.a_2.p(mode, new ServiceProvider(4)), a.a_2.p(mode, new ServiceProvider(5))};
    }

    /** Bits of seenMask mark which fields were present. */
    public ExtractsQuery(int seenMask, List pages, List redirects) {
        // Example: seenMask 1 keeps pages and sets redirects to null even if a non-null redirects
        // argument is passed; seenMask 0 gives two null lists.
        if ((seenMask & 1) == 0) {
            this.pages = null;
        } else {
            this.pages = pages;
        }
        if ((seenMask & 2) == 0) {
            this.redirects = null;
        } else {
            this.redirects = redirects;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ExtractsQuery)) {
                return false;
            }
            ExtractsQuery extractsQuery = (ExtractsQuery) other;
            // Two queries whose lists are both null are equal, so any two results decoded from
            // input with neither key compare equal.
            if (!j.a(this.pages, extractsQuery.pages) || !j.a(this.redirects, extractsQuery.redirects)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List pages = this.pages;
        // A null list adds 0, both here and in the final sum.
        int pagesHash = (pages == null ? 0 : pages.hashCode()) * 31;
        List redirects = this.redirects;
        return pagesHash + (redirects != null ? redirects.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ExtractsQuery(pages=" + this.pages + ", redirects=" + this.redirects + ")";
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Both elements are added with true and no field is required, so decoding input with
            // neither key still yields an instance, with two null lists.
            W_2 generatedDescriptor = new W_2("com.veltelix.osrswiki.network.ExtractsQuery", INSTANCE, 2);
            generatedDescriptor.l("pages", true);
            generatedDescriptor.l("redirects", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            e_2[] serializers = ExtractsQuery.serializers;
            return new KSerializer[]{f_2.n((KSerializer) serializers[0].getValue()), f_2.n((KSerializer) serializers[1].getValue())};
        }

        @Override
        public final ExtractsQuery deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor = $serializer.descriptor;
            j4.a_2 input = new j4.a_2(decoder.beginStructure(descriptor));
            e_2[] serializers = ExtractsQuery.serializers;
            List pages = null;
            int reading = 1;
            int seenMask = 0;
            List redirects = null;
            // An index of -1 ends the loop, and any index other than 0 or 1 throws g4.g_2 with
            // that index. A repeated key overwrites the earlier list and sets the same bit.
            while (reading != 0) {
                int index = input.n(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new g4.g_2(index);
                        }
                        redirects = (List) input.r(descriptor, 1, (KSerializer) serializers[1].getValue(), redirects);
                        seenMask |= 2;
                        continue;
                    }
                    pages = (List) input.r(descriptor, 0, (KSerializer) serializers[0].getValue(), pages);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.p(descriptor);
            return new ExtractsQuery(seenMask, pages, redirects);
        }

        public final void serialize(Encoder encoder, ExtractsQuery query) {
            j.e("encoder", encoder);
            j.e("value", query);
            List redirects = query.redirects;
            List pages = query.pages;
            SerialDescriptor descriptor = $serializer.descriptor;
            t_2 output = new t_2(encoder.beginStructure(descriptor));
            e_2[] serializers = ExtractsQuery.serializers;
            // A null list is omitted unless output.B(descriptor) is true, which mirrors the
            // decoder's default of null for an absent list.
            if (output.B(descriptor) || pages != null) {
                output.x(descriptor, 0, (KSerializer) serializers[0].getValue(), pages);
            }
            if (output.B(descriptor) || redirects != null) {
                output.x(descriptor, 1, (KSerializer) serializers[1].getValue(), redirects);
            }
            output.A(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ExtractsQuery) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}

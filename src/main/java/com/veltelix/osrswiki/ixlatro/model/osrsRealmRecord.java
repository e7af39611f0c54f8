/*
 * Holds one realm entry and converts it to and from the serialization format through the nested
 * $serializer. Decoding walks the elements by index, records each one read as a bit in a seen
 * mask, and hands the values plus the mask to the mask-taking constructor. That constructor
 * rejects the entry unless all eight required bits are set, and fills links and hasSurfaceLink
 * with defaults when they were not read. Encoding writes the same indices in order and skips the
 * two optional elements when they hold their defaults. The descriptor's element order, the seen
 * bits, childSerializers and both switch orders must stay in step.
 */
package com.veltelix.osrswiki.ixlatro.model;

import app.jsonreader.t_2;

import g4.d_2;
import g4.g_2;

import j4.a_2;

import java.util.List;

import k4.E_2;
import k4.K;
import k4.U_2;
import k4.W_2;
import k4.f_2;
import k4.h0_2;
import k4.y_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import providers.SerializerProvider;

import L3.j;

/**
 * One realm of the underground realm manifest: its id and names, its layer group, whether it is
 * the surface, its game-coordinate center, its planes with their assets, and its links.
 */
@d_2
public final class osrsRealmRecord {
    public static final Companion Companion = new Companion();

    // Lazily built list serializers, indexed like the descriptor's elements (ServiceProvider kinds 22, 23, 25 and 26).
    public static final Lazy[] childSerializers = {null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(22)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(23)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(26)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(25)), null};

    public final String id;

    public final String canonicalName;

    public final String group;

    public final boolean surface;

    /**
     * Decoded and encoded through the lazy list serializer in slot 4.
     */
    public final List center;

    /**
     * Decoded and encoded through the lazy list serializer in slot 5.
     */
    public final List planes;

    /**
     * Read as an int at index 6 and required, so it has no fallback value.
     */
    public final int defaultPlane;

    /**
     * Each element is cast to osrsRealmAsset when assetForPlane scans this list.
     */
    public final List assets;

    /**
     * Holds an empty list rather than null when the input had no links element.
     */
    public final List links;

    /**
     * False when absent; a false value is normally left out on encoding.
     */
    public final boolean hasSurfaceLink;

    /** The display name under the name the asset loader reads (same value as canonicalName). */
    public final String name;

    /** The group under the name the offline query reads (same value as group). */
    public final String layer;

    /** Bit 1 << index of seen marks an element read from the input; id, canonicalName, group, surface, center, planes, defaultPlane, assets are required (255), the others take their defaults. */
    public osrsRealmRecord(int seen, String id, String canonicalName, String group, boolean surface, List center, List planes, int defaultPlane, List assets, List links, boolean hasSurfaceLink) {
        // 255 covers bits 0 to 7, the eight required elements; e.g. input without default_plane
        // gives seen 191, and 191 & 255 = 191, not 255, so this branch runs.
        if (255 != (seen & 255)) {
            // Construction does not complete here: U_2.f gets the mask, the required bits and the
            // descriptor, and should it return, throw null raises a NullPointerException.
            U_2.f(seen, 255, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.canonicalName = canonicalName;
        this.group = group;
        this.surface = surface;
        this.center = center;
        this.planes = planes;
        this.defaultPlane = defaultPlane;
        this.assets = assets;
        // Bit 256 is index 8; an entry without links gets an empty list instead of the null that
        // deserialize starts with.
        this.links = (seen & 256) == 0 ? CollectionsKt.emptyList() : links;
        // Bit 512 is index 9; absent means false whatever was passed in.
        this.hasSurfaceLink = (seen & 512) == 0 ? false : hasSurfaceLink;
        // name and layer copy references and are left out of equals, hashCode, toString and
        // serialization, so records compare only on the ten serialized fields.
        this.name = canonicalName;
        this.layer = group;
    }

    /** The asset published for the given plane, or null when the realm has none on it. */
    public final osrsRealmAsset assetForPlane(int plane) {
        // Scans in list order and returns the first asset whose plane matches, so with duplicate
        // planes the earliest wins; an empty list gives null. Each element is cast, so an element
        // of another type throws ClassCastException.
        for (Object asset : this.assets) {
            if (((osrsRealmAsset) asset).plane == plane) {
                return (osrsRealmAsset) asset;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof osrsRealmRecord)) {
            return false;
        }
        osrsRealmRecord that = (osrsRealmRecord) other;
        // Compares the ten serialized fields, references through j.a and primitives with ==; name
        // and layer need no check because they mirror canonicalName and group.
        return j.a(this.id, that.id)
                && j.a(this.canonicalName, that.canonicalName)
                && j.a(this.group, that.group)
                && this.surface == that.surface
                && j.a(this.center, that.center)
                && j.a(this.planes, that.planes)
                && this.defaultPlane == that.defaultPlane
                && j.a(this.assets, that.assets)
                && j.a(this.links, that.links)
                && this.hasSurfaceLink == that.hasSurfaceLink;
    }

    @Override
    public final int hashCode() {
        // Folds the same ten fields as equals with multiplier 31, in the same order; hashCode is
        // called directly on each reference field, so those must be non-null.
        int result = this.id.hashCode();
        result = (result * 31) + this.canonicalName.hashCode();
        result = (result * 31) + this.group.hashCode();
        result = (result * 31) + Boolean.hashCode(this.surface);
        result = (result * 31) + this.center.hashCode();
        result = (result * 31) + this.planes.hashCode();
        result = (result * 31) + Integer.hashCode(this.defaultPlane);
        result = (result * 31) + this.assets.hashCode();
        result = (result * 31) + this.links.hashCode();
        result = (result * 31) + Boolean.hashCode(this.hasSurfaceLink);
        return result;
    }

    @Override
    public final String toString() {
        return "osrsRealmRecord(id=" + this.id + ", canonicalName=" + this.canonicalName + ", group=" + this.group + ", surface=" + this.surface + ", center=" + this.center + ", planes=" + this.planes + ", defaultPlane=" + this.defaultPlane + ", assets=" + this.assets + ", links=" + this.links + ", hasSurfaceLink=" + this.hasSurfaceLink + ")";
    }

    public static final class Companion {
        /**
         * Returns the shared serializer singleton used to encode and decode records.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // 10 elements; their order fixes the indices of the seen bits, childSerializers, deserialize and serialize.
            W_2 serializer = new W_2("com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord", INSTANCE, 10);
            // The second argument is true only for links and has_surface_link, the two elements
            // the constructor defaults; serial names use underscores, e.g. canonical_name, unlike
            // the Java fields.
            serializer.l("id", false);
            serializer.l("canonical_name", false);
            serializer.l("group", false);
            serializer.l("surface", false);
            serializer.l("center", false);
            serializer.l("planes", false);
            serializer.l("default_plane", false);
            serializer.l("assets", false);
            serializer.l("links", true);
            serializer.l("has_surface_link", true);
            descriptor = serializer;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazy = osrsRealmRecord.childSerializers;
            // Ten entries in descriptor order; list slots 4, 5, 7 and 8 resolve the same lazy
            // values that deserialize and serialize use, so changing one slot means changing all
            // three places.
            return new KSerializer[]{h0_2.a, h0_2.a, h0_2.a, f_2.a, (KSerializer) lazy[4].getValue(), (KSerializer) lazy[5].getValue(), E_2.a, (KSerializer) lazy[7].getValue(), (KSerializer) lazy[8].getValue(), f_2.a};
        }

        @Override
        public final osrsRealmRecord deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 input = new a_2(decoder.beginStructure(descriptor2));
            Lazy[] lazy = osrsRealmRecord.childSerializers;
            String id = null;
            String canonicalName = null;
            String group = null;
            boolean surface = false;
            List center = null;
            List planes = null;
            int defaultPlane = 0;
            List assets = null;
            List links = null;
            boolean hasSurfaceLink = false;
            // Collects 1 << index for every element read; e.g. all ten present gives 1023, only
            // the required ones gives 255.
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                // -1 ends the loop; an index outside 0 to 9 throws g_2 carrying that index.
                int index = input.n(descriptor2);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = input.i(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        canonicalName = input.i(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        group = input.i(descriptor2, 2);
                        seen |= 4;
                        break;
                    case 3:
                        surface = input.e(descriptor2, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The current center is passed along, so a repeated element reaches u with
                        // the earlier value, while scalars such as id are simply overwritten.
                        center = (List) input.u(descriptor2, 4, (KSerializer) lazy[4].getValue(), center);
                        seen |= 16;
                        break;
                    case 5:
                        planes = (List) input.u(descriptor2, 5, (KSerializer) lazy[5].getValue(), planes);
                        seen |= 32;
                        break;
                    case 6:
                        defaultPlane = input.w(descriptor2, 6);
                        seen |= 64;
                        break;
                    case 7:
                        assets = (List) input.u(descriptor2, 7, (KSerializer) lazy[7].getValue(), assets);
                        seen |= 128;
                        break;
                    case 8:
                        links = (List) input.u(descriptor2, 8, (KSerializer) lazy[8].getValue(), links);
                        seen |= 256;
                        break;
                    case 9:
                        hasSurfaceLink = input.e(descriptor2, 9);
                        seen |= 512;
                        break;
                    default:
                        throw new g_2(index);
                }
            }
            // p is called on the same descriptor once the loop ends, before the constructor checks
            // seen.
            input.p(descriptor2);
            // Required-element checks happen in the constructor, not here; unset strings and lists
            // are still null at this point.
            return new osrsRealmRecord(seen, id, canonicalName, group, surface, center, planes, defaultPlane, assets, links, hasSurfaceLink);
        }

        public final void serialize(Encoder encoder, osrsRealmRecord value) {
            j.e("encoder", encoder);
            j.e("value", value);
            SerialDescriptor descriptor2 = getDescriptor();
            t_2 output = new t_2(encoder.beginStructure(descriptor2));
            Lazy[] lazy = osrsRealmRecord.childSerializers;
            // Optional elements are written only when they differ from their defaults, unless the format asks for defaults.
            output.z(descriptor2, 0, value.id);
            output.z(descriptor2, 1, value.canonicalName);
            output.z(descriptor2, 2, value.group);
            output.q(descriptor2, 3, value.surface);
            output.y(descriptor2, 4, (KSerializer) lazy[4].getValue(), value.center);
            output.y(descriptor2, 5, (KSerializer) lazy[5].getValue(), value.planes);
            // v takes its arguments as index, value, descriptor, an order unlike the other write
            // calls.
            output.v(6, value.defaultPlane, descriptor2);
            output.y(descriptor2, 7, (KSerializer) lazy[7].getValue(), value.assets);
            // links is compared with an empty list, so any empty list is skipped, and decoding
            // restores it as empty through the constructor.
            if (output.B(descriptor2) || !j.a(value.links, CollectionsKt.emptyList())) {
                output.y(descriptor2, 8, (KSerializer) lazy[8].getValue(), value.links);
            }
            // A false hasSurfaceLink is skipped when B is false; reading it back leaves bit 512
            // unset and the constructor supplies false, so the value survives the round trip.
            if (output.B(descriptor2) || value.hasSurfaceLink) {
                output.q(descriptor2, 9, value.hasSurfaceLink);
            }
            // A is called once, after every element has been written.
            output.A(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of another type
            // throws ClassCastException.
            serialize(encoder, (osrsRealmRecord) value);
        }
    }
}

/*
 * Holds one realm asset entry, decoded and encoded by its kotlinx.serialization serializer.
 * $serializer maps nineteen snake_case element names to fields by index and records which ones the
 * input held in a bit mask. It passes that mask to the constructor, which rejects input missing a
 * required element and fills defaults for the four optional ones. The constructor also copies five
 * values into aliases (path, sha256, size, baseZoom, sortKey) that other code reads under those
 * names. The bound accessors read localMapBounds as four numbers, while equals, hashCode and
 * toString cover only the nineteen serialized fields.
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
 * One MBTiles asset of a realm in the underground realm manifest: one plane's tiles, their
 * file, checksum and size, the shared canvas they sit on and the realm-local map bounds. The
 * fields are those the manifest loader, the installer and the camera code read.
 */
@d_2
public final class osrsRealmAsset {
    /**
     * Callers get the serializer here: Companion.serializer() returns the $serializer singleton.
     */
    public static final Companion Companion = new Companion();

    // Lazily built list serializers, indexed like the descriptor's elements (ServiceProvider kinds 14 to 17).
    public static final Lazy[] childSerializers = {null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(14)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(15)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(16)), null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(17)), null, null};

    /**
     * Required (bit 0). hashCode calls id.hashCode() directly, so id must not be null.
     */
    public final String id;

    /**
     * Boxed into sortKey at construction; both are final, so they never diverge.
     */
    public final int plane;

    /**
     * Copied into path; both are final, so they always hold the same string.
     */
    public final String mbtilesPath;

    /**
     * Copied into sha256, whose lowercased form getVersion returns.
     */
    public final String checksum;

    /**
     * The only long element, read and written by its own calls in the serializer; copied into
     * size.
     */
    public final long assetSize;

    public final int canvasSize;

    public final int localWidth;

    public final int localHeight;

    /**
     * Optional (bit 8). It is null when the input omits it, and serialize leaves it out when null.
     */
    public final List canvasOrigin;

    public final List contentPixelBounds;

    /**
     * The bound accessors read it as [minX, minY, maxX, maxY], so it needs at least four numeric
     * entries.
     */
    public final List localMapBounds;

    public final boolean hasContent;

    public final int tileSize;

    public final int tileCount;

    public final int minZoom;

    /**
     * Copied into baseZoom.
     */
    public final int maxZoom;

    /**
     * Optional (bit 16); an empty list when absent.
     */
    public final List layoutComponents;

    /**
     * Optional (bit 17); an empty string when absent.
     */
    public final String source;

    /**
     * Optional (bit 18); an empty list when absent. Its serializer is built directly in
     * deserialize and serialize rather than taken from childSerializers.
     */
    public final List tags;

    /** The MBTiles path under the name the installer reads (same value as mbtilesPath). */
    public final String path;

    /** The checksum under the name the installer reads (same value as checksum). */
    public final String sha256;

    /** The size under the name the installer reads (same value as assetSize). */
    public final long size;

    /** The zoom the camera code counts from (same value as maxZoom: both cap at that + 8). */
    public final int baseZoom;

    /** The key that orders a realm's assets: its plane. */
    public final Integer sortKey;

    /** The version an installed copy is matched by: the lowercased checksum (InstalledRealmAsset.getVersion). */
    public String getVersion() {
        // Locale.ROOT keeps the result independent of the device language, so "AB12cd" becomes
        // "ab12cd" everywhere.
        return sha256.toLowerCase(java.util.Locale.ROOT);
    }

    /** Bit 1 << index of seen marks an element read from the input; id, plane, mbtilesPath, checksum, assetSize, canvasSize, localWidth, localHeight, contentPixelBounds, localMapBounds, hasContent, tileSize, tileCount, minZoom, maxZoom are required (65279), the others take their defaults. */
    public osrsRealmAsset(int seen, String id, int plane, String mbtilesPath, String checksum, long assetSize, int canvasSize, int localWidth, int localHeight, List canvasOrigin, List contentPixelBounds, List localMapBounds, boolean hasContent, int tileSize, int tileCount, int minZoom, int maxZoom, List layoutComponents, String source, List tags) {
        // 65279 is bits 0 to 15 without bit 8: every required element, with canvas_origin
        // excluded. An entry that has everything but canvas_origin and tags gives seen 261887;
        // masked, that is 65279, so it passes. Drop local_map_bounds as well (bit 10, 1024) and
        // the masked value is 64255, so it fails.
        if (65279 != (seen & 65279)) {
            // U_2.f receives the seen mask, the required mask and the descriptor. The throw null
            // after it means construction never goes past a missing required element.
            U_2.f(seen, 65279, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.plane = plane;
        this.mbtilesPath = mbtilesPath;
        this.checksum = checksum;
        this.assetSize = assetSize;
        this.canvasSize = canvasSize;
        this.localWidth = localWidth;
        this.localHeight = localHeight;
        // canvasOrigin defaults to null, while the optional lists and string default to empty
        // values. That is why hashCode guards only canvasOrigin against null.
        this.canvasOrigin = (seen & 256) == 0 ? null : canvasOrigin;
        this.contentPixelBounds = contentPixelBounds;
        this.localMapBounds = localMapBounds;
        this.hasContent = hasContent;
        this.tileSize = tileSize;
        this.tileCount = tileCount;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.layoutComponents = (seen & 65536) == 0 ? CollectionsKt.emptyList() : layoutComponents;
        this.source = (seen & 131072) == 0 ? "" : source;
        this.tags = (seen & 262144) == 0 ? CollectionsKt.emptyList() : tags;
        // The aliases are set from the constructor arguments themselves, so they match the primary
        // fields for the object's whole life.
        this.path = mbtilesPath;
        this.sha256 = checksum;
        this.size = assetSize;
        this.baseZoom = maxZoom;
        this.sortKey = Integer.valueOf(plane);
    }

    /** West edge of localMapBounds [minX, minY, maxX, maxY] (longitude-like). */
    public final double minX() {
        // Throws if localMapBounds has fewer than four entries or holds a non-number at the index.
        // For example, [0, 0, 256, 128] gives minX 0.0, minY 0.0, maxX 256.0 and maxY 128.0.
        return ((Number) this.localMapBounds.get(0)).doubleValue();
    }

    /** South edge of localMapBounds (latitude-like). */
    public final double minY() {
        return ((Number) this.localMapBounds.get(1)).doubleValue();
    }

    /** East edge of localMapBounds. */
    public final double maxX() {
        return ((Number) this.localMapBounds.get(2)).doubleValue();
    }

    /** North edge of localMapBounds. */
    public final double maxY() {
        return ((Number) this.localMapBounds.get(3)).doubleValue();
    }

    /** Envelope edges as longitude/latitude: west = minX, south = minY, east = maxX, north = maxY. */
    public final double west() {
        return minX();
    }

    public final double south() {
        return minY();
    }

    public final double east() {
        return maxX();
    }

    public final double north() {
        return maxY();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof osrsRealmAsset)) {
            return false;
        }
        osrsRealmAsset that = (osrsRealmAsset) other;
        // Compares the nineteen serialized fields in descriptor order. The aliases are left out
        // because they copy fields that are already compared.
        return j.a(this.id, that.id)
                && this.plane == that.plane
                && j.a(this.mbtilesPath, that.mbtilesPath)
                && j.a(this.checksum, that.checksum)
                && this.assetSize == that.assetSize
                && this.canvasSize == that.canvasSize
                && this.localWidth == that.localWidth
                && this.localHeight == that.localHeight
                && j.a(this.canvasOrigin, that.canvasOrigin)
                && j.a(this.contentPixelBounds, that.contentPixelBounds)
                && j.a(this.localMapBounds, that.localMapBounds)
                && this.hasContent == that.hasContent
                && this.tileSize == that.tileSize
                && this.tileCount == that.tileCount
                && this.minZoom == that.minZoom
                && this.maxZoom == that.maxZoom
                && j.a(this.layoutComponents, that.layoutComponents)
                && j.a(this.source, that.source)
                && j.a(this.tags, that.tags);
    }

    @Override
    public final int hashCode() {
        // Folds the same nineteen fields that equals checks with a multiplier of 31, so equal
        // objects hash alike.
        int result = this.id.hashCode();
        result = (result * 31) + Integer.hashCode(this.plane);
        result = (result * 31) + this.mbtilesPath.hashCode();
        result = (result * 31) + this.checksum.hashCode();
        result = (result * 31) + Long.hashCode(this.assetSize);
        result = (result * 31) + Integer.hashCode(this.canvasSize);
        result = (result * 31) + Integer.hashCode(this.localWidth);
        result = (result * 31) + Integer.hashCode(this.localHeight);
        // Only canvasOrigin gets a null guard, as it is the one field the constructor may set to
        // null.
        result = (result * 31) + (this.canvasOrigin == null ? 0 : this.canvasOrigin.hashCode());
        result = (result * 31) + this.contentPixelBounds.hashCode();
        result = (result * 31) + this.localMapBounds.hashCode();
        result = (result * 31) + Boolean.hashCode(this.hasContent);
        result = (result * 31) + Integer.hashCode(this.tileSize);
        result = (result * 31) + Integer.hashCode(this.tileCount);
        result = (result * 31) + Integer.hashCode(this.minZoom);
        result = (result * 31) + Integer.hashCode(this.maxZoom);
        result = (result * 31) + this.layoutComponents.hashCode();
        result = (result * 31) + this.source.hashCode();
        result = (result * 31) + this.tags.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints the serialized fields only; the aliases would repeat values already shown.
        return "osrsRealmAsset(id=" + this.id + ", plane=" + this.plane + ", mbtilesPath=" + this.mbtilesPath + ", checksum=" + this.checksum + ", assetSize=" + this.assetSize + ", canvasSize=" + this.canvasSize + ", localWidth=" + this.localWidth + ", localHeight=" + this.localHeight + ", canvasOrigin=" + this.canvasOrigin + ", contentPixelBounds=" + this.contentPixelBounds + ", localMapBounds=" + this.localMapBounds + ", hasContent=" + this.hasContent + ", tileSize=" + this.tileSize + ", tileCount=" + this.tileCount + ", minZoom=" + this.minZoom + ", maxZoom=" + this.maxZoom + ", layoutComponents=" + this.layoutComponents + ", source=" + this.source + ", tags=" + this.tags + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Encodes and decodes the class field by field, using the element indices fixed by the
     * descriptor built below.
     */
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // 19 elements; their order fixes the indices of the seen bits, childSerializers, deserialize and serialize.
            W_2 serializer = new W_2("com.veltelix.osrswiki.ixlatro.model.osrsRealmAsset", INSTANCE, 19);
            // Element names are the snake_case keys of the input, matched to fields by position.
            // The true flag marks the four elements whose absence the constructor fills with
            // defaults.
            serializer.l("id", false);
            serializer.l("plane", false);
            serializer.l("mbtiles_path", false);
            serializer.l("checksum", false);
            serializer.l("asset_size", false);
            serializer.l("canvas_size", false);
            serializer.l("local_width", false);
            serializer.l("local_height", false);
            // canvas_origin is index 8, the one optional element among the first sixteen, hence
            // the missing bit 8 in the required mask.
            serializer.l("canvas_origin", true);
            serializer.l("content_pixel_bounds", false);
            serializer.l("local_map_bounds", false);
            serializer.l("has_content", false);
            serializer.l("tile_size", false);
            serializer.l("tile_count", false);
            serializer.l("min_zoom", false);
            serializer.l("max_zoom", false);
            serializer.l("layout_components", true);
            serializer.l("source", true);
            serializer.l("tags", true);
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
            Lazy[] lazy = osrsRealmAsset.childSerializers;
            // One serializer per element, in index order. The lists at 8, 9, 10 and 16 take theirs
            // from the lazy array, and tags at 18 builds one directly. Only those four array slots
            // are non-null, so getValue on any other slot would throw NullPointerException.
            return new KSerializer[]{h0_2.a, E_2.a, h0_2.a, h0_2.a, K.a, E_2.a, E_2.a, E_2.a, Z0.f_2.n((KSerializer) lazy[8].getValue()), (KSerializer) lazy[9].getValue(), (KSerializer) lazy[10].getValue(), f_2.a, E_2.a, E_2.a, E_2.a, E_2.a, (KSerializer) lazy[16].getValue(), h0_2.a, new k4.c_2(h0_2.a, 0)};
        }

        @Override
        public final osrsRealmAsset deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 input = new a_2(decoder.beginStructure(descriptor2));
            Lazy[] lazy = osrsRealmAsset.childSerializers;
            // The locals start at zero, false or null. The seen mask, not these values, tells the
            // constructor which elements the input held, so a read value of 0 is told apart from a
            // missing one.
            String id = null;
            int plane = 0;
            String mbtilesPath = null;
            String checksum = null;
            long assetSize = 0L;
            int canvasSize = 0;
            int localWidth = 0;
            int localHeight = 0;
            List canvasOrigin = null;
            List contentPixelBounds = null;
            List localMapBounds = null;
            boolean hasContent = false;
            int tileSize = 0;
            int tileCount = 0;
            int minZoom = 0;
            int maxZoom = 0;
            List layoutComponents = null;
            String source = null;
            List tags = null;
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                // Indices come in whatever order the input holds them. -1 ends the structure, and
                // each case sets its bit 1 << index in seen.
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
                        plane = input.w(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        mbtilesPath = input.i(descriptor2, 2);
                        seen |= 4;
                        break;
                    case 3:
                        checksum = input.i(descriptor2, 3);
                        seen |= 8;
                        break;
                    case 4:
                        assetSize = input.o(descriptor2, 4);
                        seen |= 16;
                        break;
                    case 5:
                        canvasSize = input.w(descriptor2, 5);
                        seen |= 32;
                        break;
                    case 6:
                        localWidth = input.w(descriptor2, 6);
                        seen |= 64;
                        break;
                    case 7:
                        localHeight = input.w(descriptor2, 7);
                        seen |= 128;
                        break;
                    case 8:
                        canvasOrigin = (List) input.r(descriptor2, 8, (KSerializer) lazy[8].getValue(), canvasOrigin);
                        seen |= 256;
                        break;
                    case 9:
                        contentPixelBounds = (List) input.u(descriptor2, 9, (KSerializer) lazy[9].getValue(), contentPixelBounds);
                        seen |= 512;
                        break;
                    case 10:
                        localMapBounds = (List) input.u(descriptor2, 10, (KSerializer) lazy[10].getValue(), localMapBounds);
                        seen |= 1024;
                        break;
                    case 11:
                        hasContent = input.e(descriptor2, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        tileSize = input.w(descriptor2, 12);
                        seen |= 4096;
                        break;
                    case 13:
                        tileCount = input.w(descriptor2, 13);
                        seen |= 8192;
                        break;
                    case 14:
                        minZoom = input.w(descriptor2, 14);
                        seen |= 16384;
                        break;
                    case 15:
                        maxZoom = input.w(descriptor2, 15);
                        seen |= 32768;
                        break;
                    case 16:
                        layoutComponents = (List) input.u(descriptor2, 16, (KSerializer) lazy[16].getValue(), layoutComponents);
                        seen |= 65536;
                        break;
                    case 17:
                        source = input.i(descriptor2, 17);
                        seen |= 131072;
                        break;
                    case 18:
                        tags = (List) input.u(descriptor2, 18, new k4.c_2(h0_2.a, 0), tags);
                        seen |= 262144;
                        break;
                    // An index outside 0 to 18 raises g_2 carrying that index, so decoding stops
                    // instead of skipping the element.
                    default:
                        throw new g_2(index);
                }
            }
            // Closes the structure before the constructor runs its required-element check.
            input.p(descriptor2);
            return new osrsRealmAsset(seen, id, plane, mbtilesPath, checksum, assetSize, canvasSize, localWidth, localHeight, canvasOrigin, contentPixelBounds, localMapBounds, hasContent, tileSize, tileCount, minZoom, maxZoom, layoutComponents, source, tags);
        }

        public final void serialize(Encoder encoder, osrsRealmAsset value) {
            j.e("encoder", encoder);
            j.e("value", value);
            SerialDescriptor descriptor2 = getDescriptor();
            t_2 output = new t_2(encoder.beginStructure(descriptor2));
            Lazy[] lazy = osrsRealmAsset.childSerializers;
            // Optional elements are written only when they differ from their defaults, unless the format asks for defaults.
            output.z(descriptor2, 0, value.id);
            output.v(1, value.plane, descriptor2);
            output.z(descriptor2, 2, value.mbtilesPath);
            output.z(descriptor2, 3, value.checksum);
            output.w(descriptor2, 4, value.assetSize);
            output.v(5, value.canvasSize, descriptor2);
            output.v(6, value.localWidth, descriptor2);
            output.v(7, value.localHeight, descriptor2);
            // A non-null canvasOrigin is written. A null one is left out, and decoding that
            // absence restores null because bit 8 stays clear.
            if (output.B(descriptor2) || value.canvasOrigin != null) {
                output.x(descriptor2, 8, (KSerializer) lazy[8].getValue(), value.canvasOrigin);
            }
            // The required lists are always written, even when empty, since leaving them out would
            // fail the required mask on decode.
            output.y(descriptor2, 9, (KSerializer) lazy[9].getValue(), value.contentPixelBounds);
            output.y(descriptor2, 10, (KSerializer) lazy[10].getValue(), value.localMapBounds);
            output.q(descriptor2, 11, value.hasContent);
            output.v(12, value.tileSize, descriptor2);
            output.v(13, value.tileCount, descriptor2);
            output.v(14, value.minZoom, descriptor2);
            output.v(15, value.maxZoom, descriptor2);
            // An empty layoutComponents, source or tags is left out here. On decode the cleared
            // seen bit makes the constructor restore the same empty value, so a round trip gives
            // back an equal object.
            if (output.B(descriptor2) || !j.a(value.layoutComponents, CollectionsKt.emptyList())) {
                output.y(descriptor2, 16, (KSerializer) lazy[16].getValue(), value.layoutComponents);
            }
            if (output.B(descriptor2) || !j.a(value.source, "")) {
                output.z(descriptor2, 17, value.source);
            }
            if (output.B(descriptor2) || !j.a(value.tags, CollectionsKt.emptyList())) {
                output.y(descriptor2, 18, new k4.c_2(h0_2.a, 0), value.tags);
            }
            output.A(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers typed on Object; a value of any other class fails the cast with
            // ClassCastException.
            serialize(encoder, (osrsRealmAsset) value);
        }
    }
}

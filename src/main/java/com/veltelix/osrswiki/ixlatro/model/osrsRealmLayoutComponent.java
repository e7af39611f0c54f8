/*
 * Holds one layout component: source and asset pixel bounds, an integer source-to-display offset
 * on x and y, a list of provenance codes and an assigned pixel count, with equality, hashing and
 * text built from all six fields. The nested $serializer reads and writes it with
 * kotlinx.serialization under snake_case element names. While reading, it records which elements
 * appeared in a bit mask and hands that mask to the constructor. The constructor rejects input
 * that lacks any of the four leading elements and fills the last two with defaults. The writer
 * leaves those two out when they equal the same defaults, so an omitted element decodes back to
 * the value that caused it to be left out.
 */
package com.veltelix.osrswiki.ixlatro.model;

import util.AccessibilityText;

import a.a_2;

import app.readinglist.search.ServiceProvider;

import g4.d_2;

import java.util.List;

import k4.E_2;
import k4.K;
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

import x3.q_2;

import L3.j;

@d_2
public final class osrsRealmLayoutComponent {
    public final osrsRealmPixelBounds sourcePixelBounds;
    public final osrsRealmPixelBounds assetPixelBounds;
    public final int sourceToDisplayDxPixels;
    public final int sourceToDisplayDyPixels;
    public final List provenanceCodes;
    public final long assignedSourcePixelCount;

    /**
     * Entry point for callers that need the serializer without naming the nested class.
     */
    public static final Companion Companion = new Companion();
    // Only the provenance codes list needs a lazily created serializer.
    public static final e_2[] serializers = {
        null,
        null,
        null,
        null,
        a_2.p(g_2.PUBLICATION, new ServiceProvider(18)),
        null
    };

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Keeps a single shared instance and one descriptor, both built once in the static block.
     */
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            // INSTANCE is assigned before the descriptor is built because the descriptor is handed
            // the serializer itself.
            INSTANCE = serializer;
            W_2 pluginGeneratedSerialDescriptor =
                new W_2("com.veltelix.osrswiki.ixlatro.model.osrsRealmLayoutComponent", serializer, 6);
            pluginGeneratedSerialDescriptor.l("source_pixel_bounds", false);
            pluginGeneratedSerialDescriptor.l("asset_pixel_bounds", false);
            pluginGeneratedSerialDescriptor.l("source_to_display_dx_pixels", false);
            pluginGeneratedSerialDescriptor.l("source_to_display_dy_pixels", false);
            // The boolean flag is true only for the two elements that the constructor defaults
            // when they are absent.
            pluginGeneratedSerialDescriptor.l("provenance_codes", true);
            pluginGeneratedSerialDescriptor.l("assigned_source_pixel_count", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array order must follow the descriptor's element indices. Only slot 4 of the lazy
            // array is dereferenced, because the other slots are null.
            e_2[] lazySerializers = serializers;
            return new KSerializer[]{
                osrsRealmPixelBounds.$serializer.INSTANCE,
                osrsRealmPixelBounds.$serializer.INSTANCE,
                E_2.a,
                E_2.a,
                (KSerializer)lazySerializers[4].getValue(),
                K.a
            };
        }

        @Override
        public final osrsRealmLayoutComponent deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor serialDescriptor = descriptor;
            // The structure opened here must be closed by the p call after the loop.
            j4.a_2 compositeDecoder = new j4.a_2(decoder.beginStructure(serialDescriptor));
            e_2[] lazySerializers = serializers;
            int seenMask = 0;
            int dxPixels = 0;
            int dyPixels = 0;
            osrsRealmPixelBounds sourceBounds = null;
            osrsRealmPixelBounds assetBounds = null;
            List codes = null;
            long pixelCount = 0L;
            boolean decoding = true;
            // Each decoded element sets its bit in seenMask so the constructor can check required fields.
            while (decoding) {
                // Elements arrive in whatever order the format yields them. The loop treats -1 as
                // the end, and a repeated index overwrites the earlier value, with the current
                // value passed back into u.
                int n = compositeDecoder.n(serialDescriptor);
                switch (n) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        sourceBounds = (osrsRealmPixelBounds)compositeDecoder.u(serialDescriptor, 0, osrsRealmPixelBounds.$serializer.INSTANCE, sourceBounds);
                        seenMask |= 1;
                        break;
                    case 1:
                        assetBounds = (osrsRealmPixelBounds)compositeDecoder.u(serialDescriptor, 1, osrsRealmPixelBounds.$serializer.INSTANCE, assetBounds);
                        seenMask |= 2;
                        break;
                    case 2:
                        dxPixels = compositeDecoder.w(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        dyPixels = compositeDecoder.w(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        codes = (List)compositeDecoder.u(serialDescriptor, 4, (KSerializer)lazySerializers[4].getValue(), codes);
                        seenMask |= 16;
                        break;
                    case 5:
                        pixelCount = compositeDecoder.o(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 aborts decoding with that index attached.
                        throw new g4.g_2(n);
                }
            }
            compositeDecoder.p(serialDescriptor);
            // Locals for absent elements still hold their initial null or zero. The constructor
            // decides whether those values stand or become defaults, based on seenMask.
            return new osrsRealmLayoutComponent(seenMask, sourceBounds, assetBounds, dxPixels, dyPixels, codes, pixelCount);
        }

        public final void serialize(Encoder encoder, osrsRealmLayoutComponent component) {
            j.e("encoder", encoder);
            j.e("value", component);
            SerialDescriptor serialDescriptor = descriptor;
            // Every element write below must come before A closes the structure.
            t_2 compositeEncoder = new t_2(encoder.beginStructure(serialDescriptor));
            e_2[] lazySerializers = osrsRealmLayoutComponent.serializers;
            compositeEncoder.y(serialDescriptor, 0, osrsRealmPixelBounds.$serializer.INSTANCE, component.sourcePixelBounds);
            compositeEncoder.y(serialDescriptor, 1, osrsRealmPixelBounds.$serializer.INSTANCE, component.assetPixelBounds);
            // Note the argument order here (index, value, descriptor), which differs from the y
            // calls (descriptor, index, serializer, value).
            compositeEncoder.v(2, component.sourceToDisplayDxPixels, serialDescriptor);
            compositeEncoder.v(3, component.sourceToDisplayDyPixels, serialDescriptor);
            // Optional elements are written only when they differ from their defaults, unless the format asks for defaults.
            if (compositeEncoder.B(serialDescriptor) || !j.a(component.provenanceCodes, q_2.b)) {
                compositeEncoder.y(serialDescriptor, 4, (KSerializer)lazySerializers[4].getValue(), component.provenanceCodes);
            }
            // The comparison is against 0, the same default the constructor assigns when element 5
            // is absent.
            if (compositeEncoder.B(serialDescriptor) || component.assignedSourcePixelCount != 0) {
                compositeEncoder.w(serialDescriptor, 5, component.assignedSourcePixelCount);
            }
            compositeEncoder.A(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (osrsRealmLayoutComponent)o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // The low four bits of seenMask mark the required elements; missing optional ones take their defaults.
    public osrsRealmLayoutComponent(
        int seenMask,
        osrsRealmPixelBounds sourcePixelBounds,
        osrsRealmPixelBounds assetPixelBounds,
        int sourceToDisplayDxPixels,
        int sourceToDisplayDyPixels,
        List provenanceCodes,
        long assignedSourcePixelCount) {
        // 15 covers bits 0 to 3, the four required elements. For example, a payload with
        // everything except dy gives a mask of 1|2|4|16|32 = 55, and 55 & 15 = 7, so this branch
        // is taken. If U_2.f returns, throw null still stops construction.
        if ((seenMask & 15) != 15) {
            U_2.f(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sourcePixelBounds = sourcePixelBounds;
        this.assetPixelBounds = assetPixelBounds;
        this.sourceToDisplayDxPixels = sourceToDisplayDxPixels;
        this.sourceToDisplayDyPixels = sourceToDisplayDyPixels;
        // Bit 16 marks provenance_codes. A payload carrying the four required elements plus the
        // pixel count gives a mask of 47, and 47 & 16 = 0, so the list becomes q_2.b, the same
        // value the writer compares against before omitting it.
        if ((seenMask & 16) == 0) {
            this.provenanceCodes = q_2.b;
        } else {
            this.provenanceCodes = provenanceCodes;
        }
        // Bit 32 marks assigned_source_pixel_count. Its absence yields 0L, which the writer
        // likewise skips.
        if ((seenMask & 32) == 0) {
            this.assignedSourcePixelCount = 0L;
        } else {
            this.assignedSourcePixelCount = assignedSourcePixelCount;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built as a running value multiplied by 31 at each step, in field order. It
        // covers the two bounds, then dx, dy and the codes through the AccessibilityText calls,
        // with the pixel count's Long.hashCode added last.
        int sourceHash = this.sourcePixelBounds.hashCode() * 31;
        int boundsHash = (this.assetPixelBounds.hashCode() + sourceHash) * 31;
        return Long.hashCode(this.assignedSourcePixelCount) + AccessibilityText.d(AccessibilityText.a(this.sourceToDisplayDyPixels, AccessibilityText.a(this.sourceToDisplayDxPixels, boundsHash, 31), 31), 31, this.provenanceCodes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("osrsRealmLayoutComponent(sourcePixelBounds=");
        sb.append(this.sourcePixelBounds);
        sb.append(", assetPixelBounds=");
        sb.append(this.assetPixelBounds);
        sb.append(", sourceToDisplayDxPixels=");
        AccessibilityText.z(sb, this.sourceToDisplayDxPixels, ", sourceToDisplayDyPixels=", this.sourceToDisplayDyPixels, ", provenanceCodes=");
        sb.append(this.provenanceCodes);
        sb.append(", assignedSourcePixelCount=");
        sb.append(this.assignedSourcePixelCount);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof osrsRealmLayoutComponent)) {
            return false;
        }
        osrsRealmLayoutComponent other = (osrsRealmLayoutComponent)obj;
        // Object fields go through j.a, while the ints and the long are compared with ==. The same
        // six fields feed hashCode.
        return j.a(this.sourcePixelBounds, other.sourcePixelBounds) && j.a(this.assetPixelBounds, other.assetPixelBounds) && this.sourceToDisplayDxPixels == other.sourceToDisplayDxPixels && this.sourceToDisplayDyPixels == other.sourceToDisplayDyPixels && j.a(this.provenanceCodes, other.provenanceCodes) && this.assignedSourcePixelCount == other.assignedSourcePixelCount;
    }
}

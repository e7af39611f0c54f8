/*
 * Holds a page record with an integer id, a namespace number, a title and an optional list, and
 * converts it to and from structured formats through the kotlinx.serialization singleton
 * $serializer. The descriptor names the elements pageid, ns, title and imageinfo. The first three
 * are required, and imageinfo may be absent. Decoding gathers elements in any order into a bitmask
 * that the constructor checks, and the constructor leaves imageInfo null when its bit is clear.
 * The list's serializer sits in the static serializers array and is created lazily on first use.
 */
package com.veltelix.osrswiki.page;

import accessibility.AccessibilityText;

import app.db.ServiceProvider;

import L3.Intrinsics;

import Z0.f_2;

import a.a_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.encoding.CompositeDecoder;

import k4.U_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.jsonreader.t_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class PageInfo {
    public static final Companion Companion = new Companion();
    // lazily created serializer for the imageinfo list; the other elements need none
    public static final Lazy[] serializers = {null, null, null, a_2.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(21))};
    public final int pageId;
    public final int ns;
    public final String title;
    public final List imageInfo;

    /**
     * Bits 0, 1, 2 and 3 of seen stand for pageid, ns, title and imageinfo. For example, seen 11
     * (binary 1011) lacks title, so 11 & 7 is 3 and construction does not complete. Seen 7 passes
     * the check and sets imageInfo to null whatever list was passed in.
     */
    public PageInfo(int seen, int pageId, int ns, String title, List imageInfo) {
        // pageid, ns and title are required
        if (7 != (seen & 7)) {
            U_2.f(seen, 7, PageInfo.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pageId = pageId;
        this.ns = ns;
        this.title = title;
        if ((seen & 8) == 0) {
            this.imageInfo = null;
        } else {
            this.imageInfo = imageInfo;
        }
    }

    public int hashCode() {
        int hashCode = Integer.hashCode(this.pageId) * 31;
        // Starts from pageId*31, mixes in ns and then title through the AccessibilityText helpers,
        // and adds the list's hash, or 0 when imageInfo is null. It uses the same four fields that
        // equals compares.
        int c = AccessibilityText.mixStringHash(AccessibilityText.mixIntHash(this.ns, hashCode, 31), 31, this.title);
        List list = this.imageInfo;
        return c + (list == null ? 0 : list.hashCode());
    }

    public String toString() {
        return AccessibilityText.startToString("PageInfo(pageid=", this.pageId, ", ns=", this.ns, ", title=").append(this.title).append(", imageInfo=").append(this.imageInfo).append(")").toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageInfo)) {
            return false;
        }
        PageInfo pageInfo = (PageInfo) obj;
        if (this.pageId != pageInfo.pageId) {
            return false;
        }
        if (this.ns != pageInfo.ns) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, pageInfo.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageInfo, pageInfo.imageInfo);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PageInfo> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer generatedSerializer = new $serializer();
            INSTANCE = generatedSerializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.veltelix.osrswiki.page.PageInfo", generatedSerializer, 4);
            pluginDescriptor.addElement("pageid", false);
            pluginDescriptor.addElement("ns", false);
            pluginDescriptor.addElement("title", false);
            // The true flag marks imageinfo as optional, which agrees with the constructor
            // demanding only the low three bits.
            pluginDescriptor.addElement("imageinfo", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            // The fourth entry is derived from the lazy list serializer at index 3, the same
            // instance that deserialize and serialize fetch.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, f_2.n((KSerializer) PageInfo.serializers[3].getValue())};
        }

        public PageInfo deserialize(Decoder decoder) {
            Intrinsics.e("decoder", decoder);
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = PageInfo.serializers;
            String str = null;
            List list = null;
            // one bit per element that was read
            int seen = 0;
            int pageId = 0;
            int ns = 0;
            boolean reading = true;
            while (reading) {
                int n = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (n == -1) {
                    reading = false;
                } else if (n == 0) {
                    pageId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (n == 1) {
                    ns = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (n == 2) {
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (n == 3) {
                    // The list read so far is passed as the previous value. An explicit null in
                    // the input still sets bit 8, so imageInfo can end up null even when the
                    // element was present.
                    list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), list);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(n);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // str stays null if title never arrived, but the constructor's three-bit check stops
            // such an object from being built.
            return new PageInfo(seen, pageId, ns, str, list);
        }

        public void serialize(Encoder encoder, PageInfo pageInfo) {
            Intrinsics.e("encoder", encoder);
            Intrinsics.e("value", pageInfo);
            SerialDescriptor serialDescriptor = descriptor;
            t_2 compositeEncoder = new t_2(encoder.beginStructure(serialDescriptor));
            Lazy[] lazyArr = PageInfo.serializers;
            // pageid and ns are written first, in descriptor order, ahead of title.
            compositeEncoder.v(0, pageInfo.pageId, serialDescriptor);
            compositeEncoder.v(1, pageInfo.ns, serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, pageInfo.title);
            // the optional imageinfo element is skipped when null unless the encoder asks for it
            if (compositeEncoder.B(serialDescriptor) || pageInfo.imageInfo != null) {
                compositeEncoder.x(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), pageInfo.imageInfo);
            }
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

/*
 * Wraps a single optional list named pages and converts it to and from structured formats through
 * the kotlinx.serialization singleton $serializer. Because the only element is optional, a
 * structure with no elements at all still decodes without a presence error, and the missing
 * element leaves the field null. The list's serializer is created lazily in the static serializers
 * array, and childSerializers, deserialize and serialize all fetch it from there.
 */
package com.veltelix.osrswiki.page;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.jsonreader.t_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class QueryContainer {
    public static final Companion Companion = new Companion();
    // lazily created serializer for the pages list
    public static final Lazy[] serializers = {a_2.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(23))};
    public final List pages;

    /**
     * Unlike the other constructors, this one takes the list first and the mask second. Only bit 0
     * matters: seen 0 gives null pages whatever list is passed, while seen 1 keeps the list.
     */
    public QueryContainer(List pages, int seen) {
        if ((seen & 1) == 0) {
            this.pages = null;
        } else {
            this.pages = pages;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueryContainer)) {
            return false;
        }
        return Intrinsics.areEqual(this.pages, ((QueryContainer) obj).pages);
    }

    public int hashCode() {
        List list = this.pages;
        // A null list hashes to 0 instead of calling hashCode on null.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public String toString() {
        return "QueryContainer(pages=" + this.pages + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<QueryContainer> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer generatedSerializer = new $serializer();
            INSTANCE = generatedSerializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.veltelix.osrswiki.page.QueryContainer", generatedSerializer, 1);
            // The true flag marks pages as optional, so the descriptor has no required element.
            pluginDescriptor.addElement("pages", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            // Built from the same lazy list serializer at index 0 that deserialize and serialize
            // use.
            return new KSerializer[]{f_2.n((KSerializer) QueryContainer.serializers[0].getValue())};
        }

        public QueryContainer deserialize(Decoder decoder) {
            Intrinsics.e("decoder", decoder);
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = QueryContainer.serializers;
            boolean reading = true;
            List list = null;
            int seen = 0;
            while (reading) {
                int n = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (n == -1) {
                    reading = false;
                } else if (n == 0) {
                    // The list read so far is passed as the previous value. seen is set to 1
                    // outright because pages is the only element, and an explicit null in the
                    // input still sets it.
                    list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
                    seen = 1;
                } else {
                    throw new UnknownFieldException(n);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The list comes before the mask here, matching the constructor's parameter order.
            return new QueryContainer(list, seen);
        }

        public void serialize(Encoder encoder, QueryContainer queryContainer) {
            Intrinsics.e("encoder", encoder);
            Intrinsics.e("value", queryContainer);
            List pages = queryContainer.pages;
            SerialDescriptor serialDescriptor = descriptor;
            t_2 compositeEncoder = new t_2(encoder.beginStructure(serialDescriptor));
            Lazy[] lazyArr = QueryContainer.serializers;
            // the optional pages element is skipped when null unless the encoder asks for it
            if (compositeEncoder.B(serialDescriptor) || pages != null) {
                compositeEncoder.x(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), pages);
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

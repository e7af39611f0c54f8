/*
 * Holds one nullable source string and maps it to and from a kotlinx.serialization structure with
 * a single optional element named "source". The nested $serializer builds one shared descriptor in
 * its static block. Its deserialize reads elements until the decoder reports the end, then passes
 * a presence mask and the decoded value to the constructor. The Companion returns that same
 * serializer instance. Equality and hash depend only on source, and a null source hashes to 0.
 */
package com.veltelix.osrswiki.network;

import text.AccessibilityText;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.jsonreader.t_2;

@Serializable
public final class PageThumbnail {
    /**
     * Shared entry point whose serializer() returns $serializer.INSTANCE, so every caller of it
     * gets the one serializer built in the static block below.
     */
    public static final Companion Companion = new Companion();
    public final String source;

    /**
     * Constructor used by deserialize, where bit 0 of seen says whether "source" appeared in the
     * input. With seen 0 the passed value is ignored and source becomes null. With seen 1 the
     * value is stored as given, which can still be null if the input held an explicit null.
     */
    public PageThumbnail(int seen, String source) {
        if ((seen & 1) == 0) {
            this.source = null;
            return;
        }
        this.source = source;
    }

    @Override
    public final String toString() {
        return AccessibilityText.format("PageThumbnail(source=", this.source, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageThumbnail)) {
            return false;
        }
        PageThumbnail pageThumbnail = (PageThumbnail) o;
        // Intrinsics.areEqual treats two null sources as equal and otherwise defers to
        // String.equals.
        if (!Intrinsics.areEqual(this.source, pageThumbnail.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String string = this.source;
        // A null source hashes to 0, which keeps hashCode consistent with equals, where two null
        // sources compare equal.
        if (string == null) {
            return 0;
        }
        return string.hashCode();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.veltelix.osrswiki.network.PageThumbnail", serializer, 1);
            // Passing true marks "source" as optional, so input without the key still decodes and
            // yields a null source instead of failing.
            pluginGeneratedSerialDescriptor.addElement("source", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // The nullable wrapper around the String serializer matches the nullable field, so an
            // explicit null in the input is accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final PageThumbnail deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str = null;
            int decoding = 1;
            int seen = 0;
            // Reads element indices until -1, the decoder's end-of-structure value. Index 0 is the
            // only known element, and any other index raises UnknownFieldException. If "source"
            // appears again, the earlier value is passed in as the previous value for that
            // element.
            while (decoding != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = 0;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                    seen = 1;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new PageThumbnail(seen, str);
        }

        public final void serialize(Encoder encoder, PageThumbnail pageThumbnail) {
            String str = pageThumbnail.source;
            SerialDescriptor descriptor2 = descriptor;
            t_2 beginStructure = new t_2(encoder.beginStructure(descriptor2));
            // source is handed to x when B returns true for this descriptor or when source is
            // non-null. Otherwise the element is skipped, so a null source is left out unless B
            // returns true.
            if (beginStructure.B(descriptor2) || str != null) {
                beginStructure.x(descriptor2, 0, StringSerializer.INSTANCE, str);
            }
            beginStructure.A(descriptor2);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            // Untyped SerializationStrategy entry point; the cast throws ClassCastException for
            // any object that is not a PageThumbnail.
            serialize(encoder, (PageThumbnail) o);
        }

        @Override // kotlinx.serialization.KSerializer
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

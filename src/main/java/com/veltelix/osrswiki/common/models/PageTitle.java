/*
 * Immutable description of a wiki page: its URL, display text, optional numeric page id and API
 * path. Android components pass it as a Parcelable: writeToParcel writes the fields and
 * PageTitleCreator reads them back in the same order. For kotlinx.serialization, the nested
 * $serializer decodes elements into locals and records which ones arrived in a bit mask. It then
 * hands that mask to a constructor that checks the required fields. equals, hashCode and toString
 * cover all four fields.
 */
package com.veltelix.osrswiki.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.encoding.CompositeDecoder;

import jsonencoding.StructureEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import runtime.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serializers.SerializerHelper;
import kotlinx.serialization.internal.StringSerializer;

import support.Telemetry;

@Serializable
public final class PageTitle implements Parcelable {
    public static final Parcelable.Creator<PageTitle> CREATOR = new PageTitleCreator();
    public static final Companion Companion = new Companion();
    public final String apiPath;
    public final String displayText;
    /**
     * Null means there is no id. In a parcel it is written as a 0 flag with no value, and in
     * serialized form the element may be left out.
     */
    public final Integer pageId;
    public final String wikiUrl;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class PageTitleCreator implements Parcelable.Creator<PageTitle> {
        @Override
        public PageTitle createFromParcel(Parcel parcel) {
            Intrinsics.e("parcel", parcel);
            // Java evaluates arguments from left to right, which keeps these reads in
            // writeToParcel's order. Flag 0 gives a null id; any other flag is followed by one int
            // holding the id.
            return new PageTitle(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
        }

        @Override
        public PageTitle[] newArray(int size) {
            return new PageTitle[size];
        }
    }

    /**
     * Used by deserialize. Each bit of `seen` marks an element that was decoded: 1 is wikiUrl, 2
     * is displayText, 4 is pageId and 8 is apiPath. The required mask 11 is 1|2|8. For example,
     * seen = 3 (no apiPath) gives 3 & 11 = 3, which fails the check. seen = 11 passes and leaves
     * pageId null.
     */
    public PageTitle(int seen, String wikiUrl, String displayText, Integer pageId, String apiPath) {
        // wikiUrl, displayText and apiPath are required; pageId is optional
        if ((seen & 11) == 11) {
            this.wikiUrl = wikiUrl;
            this.displayText = displayText;
            if ((seen & 4) == 0) {
                this.pageId = null;
            } else {
                this.pageId = pageId;
            }
            this.apiPath = apiPath;
            return;
        }
        SerialDescriptor descriptor = $serializer.INSTANCE.getDescriptor();
        // This is reached when any required bit is absent. The helper receives the received mask,
        // the required mask 11 and the descriptor.
        SerializerHelper.throwMissingFieldException(seen, 11, descriptor);
        // Final fields must be assigned on every path that returns normally, so this path has to
        // end in a throw. If the helper returns, throwing null raises a NullPointerException.
        throw null;
    }

    public PageTitle(String wikiUrl, String displayText, Integer pageId, String apiPath) {
        Intrinsics.e("wikiUrl", wikiUrl);
        Intrinsics.e("displayText", displayText);
        Intrinsics.e("apiPath", apiPath);
        this.wikiUrl = wikiUrl;
        this.displayText = displayText;
        this.pageId = pageId;
        this.apiPath = apiPath;
    }

    @Override
    public final int describeContents() {
        // The parcel carries no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageTitle)) {
            return false;
        }
        PageTitle title = (PageTitle) o;
        if (!Intrinsics.areEqual(this.wikiUrl, title.wikiUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayText, title.displayText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageId, title.pageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiPath, title.apiPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash follows the standard 31-multiplier pattern: ((wikiUrl·31 + displayText)·31 +
        // pageIdHash)·31 + apiPath. A null pageId contributes 0.
        int hashCode = ((this.wikiUrl.hashCode() * 31) + this.displayText.hashCode()) * 31;
        Integer pageId = this.pageId;
        return ((hashCode + (pageId == null ? 0 : pageId.hashCode())) * 31) + this.apiPath.hashCode();
    }

    @Override
    public final String toString() {
        String wikiUrl = this.wikiUrl;
        String displayText = this.displayText;
        Integer pageId = this.pageId;
        String apiPath = this.apiPath;
        return "PageTitle(wikiUrl=" + wikiUrl + ", displayText=" + displayText + ", pageId=" + pageId + ", apiPath=" + apiPath + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.e("dest", parcel);
        parcel.writeString(this.wikiUrl);
        parcel.writeString(this.displayText);
        // A presence flag comes before the id, so that the creator can tell null apart from an
        // actual id value.
        if (this.pageId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.pageId.intValue());
        }
        parcel.writeString(this.apiPath);
    }

    public static final class $serializer implements GeneratedSerializer {
        /**
         * A stateless singleton, which Companion.serializer returns.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor has four elements, and their indices 0–3 must match childSerializers,
            // deserialize and serialize. Only pageId is marked optional (true), so it alone may be
            // missing from input.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.veltelix.osrswiki.common.models.PageTitle", INSTANCE, 4);
            generatedDescriptor.addElement("wikiUrl", false);
            generatedDescriptor.addElement("displayText", false);
            generatedDescriptor.addElement("pageId", true);
            generatedDescriptor.addElement("apiPath", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The array order follows the element indices, with a nullable Int serializer at index
            // 2 for pageId.
            KSerializer pageIdSerializer = Telemetry.nullable(IntSerializer.INSTANCE);
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = pageIdSerializer;
            serializers[3] = stringSerializer;
            return serializers;
        }

        @Override
        public final PageTitle deserialize(Decoder decoder) {
            Intrinsics.e("decoder", decoder);
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int seen = 0;
            String wikiUrl = null;
            String displayText = null;
            Integer pageId = null;
            String apiPath = null;
            int reading = 1;
            // The loop runs until decodeElementIndex returns -1. Elements can arrive in any order,
            // and each one sets its bit in `seen`. An index outside 0–3 throws
            // UnknownFieldException. For example, input that has only wikiUrl, displayText and
            // apiPath ends with seen = 11 and pageId null.
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                apiPath = compositeDecoder.decodeStringElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            // The value decoded so far is passed in as the previous value for this
                            // element.
                            pageId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, pageId);
                            seen |= 4;
                            continue;
                        }
                        displayText = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    wikiUrl = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            // The structure is closed only after all of its elements have been read, and the
            // object is built only after that.
            compositeDecoder.endStructure(descriptor);
            return new PageTitle(seen, wikiUrl, displayText, pageId, apiPath);
        }

        public final void serialize(Encoder encoder, PageTitle title) {
            Intrinsics.e("encoder", encoder);
            Intrinsics.e("value", title);
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder structureEncoder = new StructureEncoder(encoder.beginStructure(descriptor));
            String wikiUrl = title.wikiUrl;
            Integer pageId = title.pageId;
            // Elements are written in descriptor index order.
            structureEncoder.encodeStringElement(descriptor, 0, wikiUrl);
            structureEncoder.encodeStringElement(descriptor, 1, title.displayText);
            // pageId is written only when it is set or defaults are encoded
            if (structureEncoder.shouldEncodeDefaults(descriptor) || pageId != null) {
                structureEncoder.encodeNullableElement(descriptor, 2, IntSerializer.INSTANCE, pageId);
            }
            structureEncoder.encodeStringElement(descriptor, 3, title.apiPath);
            structureEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // PageTitle has no type parameters, so it supplies no parameter serializers.
            return SerializerHelper.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This is the untyped entry point. It casts to PageTitle, so any other value fails
            // with a ClassCastException.
            serialize(encoder, (PageTitle) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}

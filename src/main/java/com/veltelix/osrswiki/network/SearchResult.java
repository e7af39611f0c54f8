/*
 * Holds one search hit (namespace, title, page id, position, and optional size, word count,
 * snippet, extract, timestamp and thumbnail) and converts it to and from a kotlinx.serialization
 * format through the nested $serializer. Decoding walks the input element by element, records each
 * element it finds in a bit mask, and passes that mask to the constructor taking seen. That
 * constructor demands ns, title and pageid and gives any absent optional field its default.
 * Encoding always writes those three elements, and writes each optional one when it differs from
 * its default or when B on the encoder wrapper returns true. The isOfflineAvailable flag has no
 * element in the descriptor: decoding sets it to false, encoding never writes it, and only the
 * plain constructor, which copy$default calls, can set it true.
 */
package com.veltelix.osrswiki.network;

import Z0.f_2;

import k4.U_2;

import L3.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.jsonreader.t_2;

import util.AccessibilityText;

@Serializable
public final class SearchResult {

    public static final Companion Companion = new Companion();

    public final Integer size;

    public final int ns;

    public final String title;

    public final int pageid;

    /**
     * Optional element 3. It defaults to 0 when absent from the input and is written only when
     * nonzero or when B returns true.
     */
    public final int index;

    public final Integer wordcount;

    /**
     * Not part of the descriptor, so it does not survive a round trip through $serializer, yet
     * equals and hashCode still compare it.
     */
    public final boolean isOfflineAvailable;

    public final String timestamp;

    public final String extract;

    public final String snippet;

    public final Thumbnail thumbnail;

    /**
     * Single shared serializer for SearchResult. The element indices 0 to 9 fixed by the
     * addElement calls below are the numbers used by childSerializers, deserialize, serialize and
     * the seen bit mask, so all four must change together.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 10 matches the ten addElement calls below; isOfflineAvailable has no
            // element, so this serializer never reads or writes it.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.veltelix.osrswiki.network.SearchResult", instance, 10);
            // The second argument of addElement marks an element optional. Only ns, title and
            // pageid pass false, and they are the three required elements that the mask 7 in the
            // seen constructor checks.
            serialDescriptor.addElement("ns", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("pageid", false);
            serialDescriptor.addElement("index", true);
            serialDescriptor.addElement("size", true);
            serialDescriptor.addElement("wordcount", true);
            serialDescriptor.addElement("snippet", true);
            serialDescriptor.addElement("extract", true);
            serialDescriptor.addElement("timestamp", true);
            serialDescriptor.addElement("thumbnail", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element, in descriptor index order. Elements 4 to 9 are wrapped
            // by f_2.n to match the Integer, String and Thumbnail fields that may be null, while
            // the int elements 0, 2 and 3 and the String title are not.
            return new KSerializer[]{intSerializer, stringSerializer, intSerializer, intSerializer, f_2.n(intSerializer), f_2.n(intSerializer), f_2.n(stringSerializer), f_2.n(stringSerializer), f_2.n(stringSerializer), f_2.n(Thumbnail.$serializer.INSTANCE)};
        }

        @Override
        public final SearchResult deserialize(Decoder decoder) {
            Intrinsics.e("decoder", decoder);
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // Locals start at the field defaults, so an element absent from the input leaves null
            // or 0 here, and the constructor also replaces such values by mask.
            Thumbnail thumbnail = null;
            String title = null;
            Integer size = null;
            Integer wordcount = null;
            String snippet = null;
            String extract = null;
            String timestamp = null;
            boolean reading = true;
            // Bit mask of the elements found in the input
            int seen = 0;
            int ns = 0;
            int pageid = 0;
            int index = 0;
            // Elements are read in whatever order the input gives them. A repeated element
            // overwrites the earlier value and sets the same bit again.
            while (reading) {
                int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, the end of this structure.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        ns = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                        // Each element sets bit 1 << index, so ns sets 1, title 2, pageid 4, and
                        // so on up to thumbnail at 512.
                        seen |= 1;
                        break;
                    case 1:
                        title = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        pageid = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        index = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The value held so far is passed as the previous-value argument of
                        // decodeNullableSerializableElement.
                        size = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, size);
                        seen |= 16;
                        break;
                    case 5:
                        wordcount = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, wordcount);
                        seen |= 32;
                        break;
                    case 6:
                        snippet = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, snippet);
                        seen |= 64;
                        break;
                    case 7:
                        extract = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, extract);
                        seen |= 128;
                        break;
                    case 8:
                        timestamp = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, timestamp);
                        seen |= 256;
                        break;
                    case 9:
                        thumbnail = (Thumbnail) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, Thumbnail.$serializer.INSTANCE, thumbnail);
                        seen |= 512;
                        break;
                    // Any other index is an element the descriptor does not define, and decoding
                    // stops with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            // Closes the structure opened by beginStructure once the loop has seen -1, before the
            // object is built.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Example: input with only ns, title, pageid and snippet gives seen = 1 + 2 + 4 + 64 =
            // 71. The constructor then keeps snippet, sets index to 0, and sets the other optional
            // fields to null.
            return new SearchResult(seen, ns, title, pageid, index, size, wordcount, snippet, extract, timestamp, thumbnail);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SearchResult searchResult) {
            Intrinsics.e("encoder", encoder);
            Intrinsics.e("value", searchResult);
            SerialDescriptor serialDescriptor = descriptor;
            // The CompositeEncoder returned by beginStructure is wrapped in t_2, and every write
            // below goes through that wrapper.
            t_2 compositeEncoderBeginStructure = new t_2(encoder.beginStructure(serialDescriptor));
            int ns = searchResult.ns;
            Thumbnail thumbnail = searchResult.thumbnail;
            String timestamp = searchResult.timestamp;
            String extract = searchResult.extract;
            String snippet = searchResult.snippet;
            Integer wordcount = searchResult.wordcount;
            Integer size = searchResult.size;
            int index = searchResult.index;
            // Elements are written in index order 0 to 9. ns, title and pageid have no condition
            // because they are required on decode.
            compositeEncoderBeginStructure.v(0, ns, serialDescriptor);
            compositeEncoderBeginStructure.z(serialDescriptor, 1, searchResult.title);
            compositeEncoderBeginStructure.v(2, searchResult.pageid, serialDescriptor);
            // index is skipped when it equals its default 0 unless B returns true for this
            // descriptor. Elements 4 to 9 follow the same pattern with null as the default.
            if (compositeEncoderBeginStructure.B(serialDescriptor) || index != 0) {
                compositeEncoderBeginStructure.v(3, index, serialDescriptor);
            }
            if (compositeEncoderBeginStructure.B(serialDescriptor) || size != null) {
                compositeEncoderBeginStructure.x(serialDescriptor, 4, IntSerializer.INSTANCE, size);
            }
            if (compositeEncoderBeginStructure.B(serialDescriptor) || wordcount != null) {
                compositeEncoderBeginStructure.x(serialDescriptor, 5, IntSerializer.INSTANCE, wordcount);
            }
            if (compositeEncoderBeginStructure.B(serialDescriptor) || snippet != null) {
                compositeEncoderBeginStructure.x(serialDescriptor, 6, StringSerializer.INSTANCE, snippet);
            }
            if (compositeEncoderBeginStructure.B(serialDescriptor) || extract != null) {
                compositeEncoderBeginStructure.x(serialDescriptor, 7, StringSerializer.INSTANCE, extract);
            }
            if (compositeEncoderBeginStructure.B(serialDescriptor) || timestamp != null) {
                compositeEncoderBeginStructure.x(serialDescriptor, 8, StringSerializer.INSTANCE, timestamp);
            }
            if (compositeEncoderBeginStructure.B(serialDescriptor) || thumbnail != null) {
                compositeEncoderBeginStructure.x(serialDescriptor, 9, Thumbnail.$serializer.INSTANCE, thumbnail);
            }
            // isOfflineAvailable has no element and is not written, so an object decoded from this
            // output has it false.
            compositeEncoderBeginStructure.A(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a SearchResult fails
            // the cast with ClassCastException.
            serialize(encoder, (SearchResult) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }
    }

    public static final class Companion {
        /**
         * Returns the one $serializer instance, so every caller encodes and decodes against the
         * same descriptor and index numbering.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the generated serializer; seen marks the elements present in the input
    public SearchResult(int seen, int ns, String title, int pageid, int index, Integer size, Integer wordcount, String snippet, String extract, String timestamp, Thumbnail thumbnail) {
        // seen & 7 keeps the bits of ns, title and pageid. For example, seen = 11 (ns, title,
        // index) gives 3, not 7, because pageid is missing, so U_2.f runs with the found mask, the
        // required mask and the descriptor. The throw null after it raises NullPointerException
        // should U_2.f return.
        if (7 != (seen & 7)) {
            U_2.f(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ns = ns;
        this.title = title;
        this.pageid = pageid;
        // An optional field takes the decoded value only when its bit is set; otherwise index
        // becomes 0 and the rest become null, which are the values serialize leaves out.
        if ((seen & 8) == 0) {
            this.index = 0;
        } else {
            this.index = index;
        }
        if ((seen & 16) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }
        if ((seen & 32) == 0) {
            this.wordcount = null;
        } else {
            this.wordcount = wordcount;
        }
        if ((seen & 64) == 0) {
            this.snippet = null;
        } else {
            this.snippet = snippet;
        }
        if ((seen & 128) == 0) {
            this.extract = null;
        } else {
            this.extract = extract;
        }
        if ((seen & 256) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = timestamp;
        }
        if ((seen & 512) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
        // Decoding has no element for this flag, so every object built by this constructor is
        // marked not offline-available.
        this.isOfflineAvailable = false;
    }

    /**
     * Copies the receiver and replaces only the arguments whose bit in mask is clear: bit 16 for
     * size through 512 for thumbnail, and 1024 for isOfflineAvailable. ns, title, pageid and index
     * always come from the receiver. Example: mask 1008 (16 + 32 + 64 + 128 + 256 + 512) keeps
     * every optional field from the receiver and takes only the passed isOfflineAvailable.
     */
    public static SearchResult copy$default(SearchResult searchResult, Integer size, Integer wordcount, String snippet, String extract, String timestamp, Thumbnail thumbnail, boolean isOfflineAvailable, int mask) {
        int ns = searchResult.ns;
        String title = searchResult.title;
        int pageid = searchResult.pageid;
        int index = searchResult.index;
        if ((mask & 16) != 0) {
            size = searchResult.size;
        }
        if ((mask & 32) != 0) {
            wordcount = searchResult.wordcount;
        }
        if ((mask & 64) != 0) {
            snippet = searchResult.snippet;
        }
        if ((mask & 128) != 0) {
            extract = searchResult.extract;
        }
        if ((mask & 256) != 0) {
            timestamp = searchResult.timestamp;
        }
        if ((mask & 512) != 0) {
            thumbnail = searchResult.thumbnail;
        }
        if ((mask & 1024) != 0) {
            isOfflineAvailable = searchResult.isOfflineAvailable;
        }
        Intrinsics.e("title", title);
        return new SearchResult(ns, title, pageid, index, size, wordcount, snippet, extract, timestamp, thumbnail, isOfflineAvailable);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, multiplying by 31 between steps; the first three
        // steps go through AccessibilityText helpers. A null optional field contributes 0, and
        // isOfflineAvailable is added last without a further multiply, so it is covered just as
        // equals covers it.
        int titleHash = AccessibilityText.combineHash(Integer.hashCode(this.ns) * 31, 31, this.title);
        int pageidHash = AccessibilityText.combineIntHash(this.pageid, titleHash, 31);
        int indexHash = AccessibilityText.combineIntHash(this.index, pageidHash, 31);
        Integer size = this.size;
        int sizeHash = (indexHash + (size == null ? 0 : size.hashCode())) * 31;
        Integer wordcount = this.wordcount;
        int wordcountHash = (sizeHash + (wordcount == null ? 0 : wordcount.hashCode())) * 31;
        String snippet = this.snippet;
        int snippetHash = (wordcountHash + (snippet == null ? 0 : snippet.hashCode())) * 31;
        String extract = this.extract;
        int extractHash = (snippetHash + (extract == null ? 0 : extract.hashCode())) * 31;
        String timestamp = this.timestamp;
        int timestampHash = (extractHash + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        Thumbnail thumbnail = this.thumbnail;
        return Boolean.hashCode(this.isOfflineAvailable) + ((timestampHash + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Lists every field, including isOfflineAvailable. A null size, wordcount, timestamp or
        // thumbnail prints as the text null, because StringBuilder.append writes null for a null
        // reference.
        StringBuilder sb = new StringBuilder("SearchResult(ns=");
        sb.append(this.ns);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", pageid=");
        AccessibilityText.appendFields(sb, this.pageid, ", index=", this.index, ", size=");
        sb.append(this.size);
        sb.append(", wordcount=");
        sb.append(this.wordcount);
        sb.append(", snippet=");
        AccessibilityText.appendStringFields(sb, this.snippet, ", extract=", this.extract, ", timestamp=");
        sb.append(this.timestamp);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", isOfflineAvailable=");
        sb.append(this.isOfflineAvailable);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Plain constructor with no presence checks. It is the only path that can set
     * isOfflineAvailable to true, and copy$default builds through it.
     */
    public SearchResult(int ns, String title, int pageid, int index, Integer size, Integer wordcount, String snippet, String extract, String timestamp, Thumbnail thumbnail, boolean isOfflineAvailable) {
        this.ns = ns;
        this.title = title;
        this.pageid = pageid;
        this.index = index;
        this.size = size;
        this.wordcount = wordcount;
        this.snippet = snippet;
        this.extract = extract;
        this.timestamp = timestamp;
        this.thumbnail = thumbnail;
        this.isOfflineAvailable = isOfflineAvailable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchResult)) {
            return false;
        }
        SearchResult searchResult = (SearchResult) other;
        // Equality covers all eleven fields and checks isOfflineAvailable last, so two results
        // that serialize to the same output can still differ here.
        if (this.ns != searchResult.ns || !Intrinsics.areEqual(this.title, searchResult.title) || this.pageid != searchResult.pageid || this.index != searchResult.index || !Intrinsics.areEqual(this.size, searchResult.size) || !Intrinsics.areEqual(this.wordcount, searchResult.wordcount) || !Intrinsics.areEqual(this.snippet, searchResult.snippet) || !Intrinsics.areEqual(this.extract, searchResult.extract) || !Intrinsics.areEqual(this.timestamp, searchResult.timestamp) || !Intrinsics.areEqual(this.thumbnail, searchResult.thumbnail)) {
            return false;
        }
        return this.isOfflineAvailable == searchResult.isOfflineAvailable;
    }
}

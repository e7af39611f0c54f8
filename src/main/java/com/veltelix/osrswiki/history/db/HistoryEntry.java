/*
 * Holds one history record for a wiki page and converts it to and from kotlinx.serialization form.
 * The record has a URL, display text, an optional page id, an API path, a timestamp, a numeric
 * source, an archived flag, and an optional snippet and thumbnail URL. Instances come either from
 * the full constructor or from the nested $serializer, which starts from the empty constructor and
 * then assigns every field from decoded values or defaults. mergeFrom fills gaps in one entry from
 * another. equals, hashCode and toString all cover the same nine fields in declaration order, and
 * Companion.serializer() hands out the single $serializer instance.
 */
package com.veltelix.osrswiki.history.db;

import A.k_2;

import L3.j;

import T3.l_2;

import Z0.f_2;

import g4.d_2;
import g4.g_2;

import java.util.Date;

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

import serialization.DateSerializer;

@d_2
public final class HistoryEntry {
    public static final Companion Companion = new Companion();
    /**
     * All fields are public and mutable, and equals and hashCode read every one of them, so an
     * entry must not change while it is a key in a hash-based set or map.
     */
    public String wikiUrl;
    public String displayText;
    public Integer pageId;
    public String apiPath;
    public Date timestamp;
    public int source;
    public boolean isArchived;
    public String snippet;
    public String thumbnailUrl;

    /**
     * For callers that know every value: wikiUrl, displayText, apiPath and timestamp each pass
     * through j.e with their names before assignment, while pageId, snippet and thumbnailUrl may
     * be null.
     */
    public HistoryEntry(String wikiUrl, String displayText, Integer pageId, String apiPath, Date timestamp, int source, boolean isArchived, String snippet, String thumbnailUrl) {
        j.e("wikiUrl", wikiUrl);
        j.e("displayText", displayText);
        j.e("apiPath", apiPath);
        j.e("timestamp", timestamp);
        this.wikiUrl = wikiUrl;
        this.displayText = displayText;
        this.pageId = pageId;
        this.apiPath = apiPath;
        this.timestamp = timestamp;
        this.source = source;
        this.isArchived = isArchived;
        this.snippet = snippet;
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Leaves every field at its Java default (null, 0, false), and deserialize then assigns all
     * nine fields. An entry made this way anywhere else needs wikiUrl, displayText, apiPath and
     * timestamp set before hashCode is called, because hashCode dereferences them.
     */
    public HistoryEntry() {
    }

    /** Fills blank or unknown fields of this entry from the given one. */
    public final void mergeFrom(HistoryEntry entry) {
        // A null argument leaves this entry unchanged.
        if (entry == null) {
            return;
        }
        String snippet = this.snippet;
        // Only snippet, thumbnailUrl and pageId are merged; wikiUrl, displayText, apiPath,
        // timestamp, source and isArchived always keep this entry's values. The other entry's
        // value is copied even when it is null itself, so the field can stay empty after the
        // merge.
        if (snippet == null || l_2.v0(snippet)) {
            this.snippet = entry.snippet;
        }
        String thumbnailUrl = this.thumbnailUrl;
        if (thumbnailUrl == null || l_2.v0(thumbnailUrl)) {
            this.thumbnailUrl = entry.thumbnailUrl;
        }
        // -1 marks an unknown page id
        Integer pageId = this.pageId;
        // Example: this.pageId is -1 and entry.pageId is 42, so this.pageId becomes 42; if
        // this.pageId is 7, it stays 7.
        if (pageId == null || (pageId != null && pageId.intValue() == -1)) {
            this.pageId = entry.pageId;
        }
    }

    @Override
    public final String toString() {
        String wikiUrl = this.wikiUrl;
        String displayText = this.displayText;
        Integer pageId = this.pageId;
        String apiPath = this.apiPath;
        Date timestamp = this.timestamp;
        int source = this.source;
        boolean isArchived = this.isArchived;
        String snippet = this.snippet;
        String thumbnailUrl = this.thumbnailUrl;
        return k_2.r(k_2.v("HistoryEntry(wikiUrl=", wikiUrl, ", displayText=", displayText, ", pageId=").append(pageId).append(", apiPath=")
                .append(apiPath).append(", timestamp=").append(timestamp).append(", source=").append(source).append(", isArchived=")
                .append(isArchived).append(", snippet=").append(snippet).append(", thumbnailUrl="), thumbnailUrl, ")");
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals compares them, multiplying by 31 between
        // steps. A null pageId, snippet or thumbnailUrl adds 0.
        int displayTextHash = k_2.c(this.wikiUrl.hashCode() * 31, 31, this.displayText);
        Integer pageId = this.pageId;
        int apiPathHash = k_2.c((displayTextHash + (pageId == null ? 0 : pageId.hashCode())) * 31, 31, this.apiPath);
        int timestampHash = (this.timestamp.hashCode() + apiPathHash) * 31;
        int isArchivedHash = k_2.e(k_2.a(this.source, timestampHash, 31), 31, this.isArchived);
        String snippet = this.snippet;
        int snippetHash = (isArchivedHash + (snippet == null ? 0 : snippet.hashCode())) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        return snippetHash + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryEntry)) {
            return false;
        }
        HistoryEntry historyEntry = (HistoryEntry) other;
        // Entries are equal only when all nine fields match, including timestamp and isArchived,
        // so the same page stored with two timestamps gives two unequal entries.
        if (!j.a(this.wikiUrl, historyEntry.wikiUrl) || !j.a(this.displayText, historyEntry.displayText) || !j.a(this.pageId, historyEntry.pageId) || !j.a(this.apiPath, historyEntry.apiPath) || !j.a(this.timestamp, historyEntry.timestamp) || this.source != historyEntry.source || this.isArchived != historyEntry.isArchived || !j.a(this.snippet, historyEntry.snippet) || !j.a(this.thumbnailUrl, historyEntry.thumbnailUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Maps the nine fields to element indices 0 to 8 in declaration order. The same indices drive
     * the descriptor, childSerializers, the decode switch and the bit positions in seenMask, so
     * adding or moving a field means changing all four together.
     */
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The elements added with true are exactly the five that the decoder defaults when
            // absent (pageId, timestamp, isArchived, snippet, thumbnailUrl). The four added with
            // false are the ones the mask 43 requires.
            W_2 generatedDescriptor = new W_2("com.veltelix.osrswiki.history.db.HistoryEntry", INSTANCE, 9);
            generatedDescriptor.l("wikiUrl", false);
            generatedDescriptor.l("displayText", false);
            generatedDescriptor.l("pageId", true);
            generatedDescriptor.l("apiPath", false);
            generatedDescriptor.l("timestamp", true);
            generatedDescriptor.l("source", false);
            generatedDescriptor.l("isArchived", true);
            generatedDescriptor.l("snippet", true);
            generatedDescriptor.l("thumbnailUrl", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            h0_2 stringSerializer = h0_2.a;
            E_2 intSerializer = E_2.a;
            KSerializer pageIdSerializer = f_2.n(intSerializer);
            KSerializer snippetSerializer = f_2.n(stringSerializer);
            KSerializer thumbnailUrlSerializer = f_2.n(stringSerializer);
            // Positions match element indices. timestamp goes through DateSerializer, and the
            // three fields wrapped by f_2.n are the same three that the decoder reads with
            // input.r.
            return new KSerializer[]{stringSerializer, stringSerializer, pageIdSerializer, stringSerializer, DateSerializer.INSTANCE, intSerializer, k4.f_2.a, snippetSerializer, thumbnailUrlSerializer};
        }

        @Override
        public final HistoryEntry deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor = $serializer.descriptor;
            j4.a_2 input = new j4.a_2(decoder.beginStructure(descriptor));
            // reading stays 1 until the index source returns -1. Reading element i sets bit 1 << i
            // in seenMask, so a field that appears twice keeps its last value and the same bit.
            int reading = 1;
            int seenMask = 0;
            String wikiUrl = null;
            String displayText = null;
            Integer pageId = null;
            String apiPath = null;
            Date timestamp = null;
            int source = 0;
            boolean isArchived = false;
            String snippet = null;
            String thumbnailUrl = null;
            while (reading != 0) {
                int index = input.n(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        wikiUrl = input.i(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        displayText = input.i(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        pageId = (Integer) input.r(descriptor, 2, E_2.a, pageId);
                        seenMask |= 4;
                        continue;
                    case 3:
                        apiPath = input.i(descriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        timestamp = (Date) input.u(descriptor, 4, DateSerializer.INSTANCE, timestamp);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        source = input.w(descriptor, 5);
                        seenMask |= 0x20;
                        continue;
                    case 6:
                        isArchived = input.e(descriptor, 6);
                        seenMask |= 0x40;
                        continue;
                    case 7:
                        snippet = (String) input.r(descriptor, 7, h0_2.a, snippet);
                        seenMask |= 0x80;
                        continue;
                    case 8:
                        thumbnailUrl = (String) input.r(descriptor, 8, h0_2.a, thumbnailUrl);
                        seenMask |= 0x100;
                        continue;
                    default:
                        // An index outside 0 to 8 stops decoding with a g_2 that carries that
                        // index.
                        throw new g_2(index);
                }
            }
            input.p(descriptor);
            // wikiUrl, displayText, apiPath and source are required
            if (43 != (seenMask & 0x2b)) {
                U_2.f(seenMask, 43, INSTANCE.getDescriptor());
                throw null;
            }
            HistoryEntry entry = new HistoryEntry();
            entry.wikiUrl = wikiUrl;
            entry.displayText = displayText;
            if ((seenMask & 4) == 0) {
                entry.pageId = null;
            } else {
                entry.pageId = pageId;
            }
            entry.apiPath = apiPath;
            // A missing timestamp becomes the time of decoding rather than null, so a decoded
            // entry always has a timestamp. The other absent optional fields get null or false,
            // the same values the empty constructor leaves.
            if ((seenMask & 0x10) == 0) {
                entry.timestamp = new Date();
            } else {
                entry.timestamp = timestamp;
            }
            entry.source = source;
            if ((seenMask & 0x40) == 0) {
                entry.isArchived = false;
            } else {
                entry.isArchived = isArchived;
            }
            if ((seenMask & 0x80) == 0) {
                entry.snippet = null;
            } else {
                entry.snippet = snippet;
            }
            if ((seenMask & 0x100) == 0) {
                entry.thumbnailUrl = null;
                return entry;
            }
            entry.thumbnailUrl = thumbnailUrl;
            return entry;
        }

        public final void serialize(Encoder encoder, HistoryEntry entry) {
            j.e("encoder", encoder);
            j.e("value", entry);
            SerialDescriptor descriptor = $serializer.descriptor;
            // Required elements 0, 1, 3 and 5 are always written. Each optional element is written
            // when output.B(descriptor) is true or when its value differs from the default the
            // decoder would supply.
            t_2 output = new t_2(encoder.beginStructure(descriptor));
            String wikiUrl = entry.wikiUrl;
            boolean isArchived = entry.isArchived;
            output.z(descriptor, 0, wikiUrl);
            output.z(descriptor, 1, entry.displayText);
            if (output.B(descriptor) || entry.pageId != null) {
                output.x(descriptor, 2, E_2.a, entry.pageId);
            }
            output.z(descriptor, 3, entry.apiPath);
            // The comparison uses a Date created at this moment, so the timestamp is skipped only
            // when it equals that instant to the millisecond.
            if (output.B(descriptor) || !j.a(entry.timestamp, new Date())) {
                output.y(descriptor, 4, DateSerializer.INSTANCE, entry.timestamp);
            }
            output.v(5, entry.source, descriptor);
            if (output.B(descriptor) || isArchived) {
                output.q(descriptor, 6, isArchived);
            }
            if (output.B(descriptor) || entry.snippet != null) {
                output.x(descriptor, 7, h0_2.a, entry.snippet);
            }
            if (output.B(descriptor) || entry.thumbnailUrl != null) {
                output.x(descriptor, 8, h0_2.a, entry.thumbnailUrl);
            }
            output.A(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of any other
            // type fails with ClassCastException.
            serialize(encoder, (HistoryEntry) value);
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

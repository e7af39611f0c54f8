/*
 * Wraps a required list of pages and converts it to and from a serialized structure with
 * kotlinx.serialization. The $serializer singleton, reached through Companion.serializer, reads
 * elements into a local list while setting bit 0 of a mask. It then hands the list and mask to the
 * constructor. Unlike an optional field, a mask without bit 0 makes the constructor call U_2.f and
 * throw, so every constructed instance had bit 0 set. Serializing writes pages at index 0 with no
 * null check.
 */
package com.veltelix.osrswiki.network.model;

import app.db.ServiceProvider;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import g4.d_2;

import j4.a_2;

import k4.U_2;
import k4.W_2;
import k4.y_2;

import app.jsonreader.t_2;

import java.util.List;

import w3.e_2;
import w3.g_2;

import Z0.f_2;

import L3.j;

@d_2
public final class QueryResult {

    // Lazily created serializer for the pages list.
    public static final e_2[] pagesSerializers = {a.a_2.p(g_2.PUBLICATION, new ServiceProvider(19))};

    /**
     * Set only after the bit 0 check passes; the value itself may still be null, which hashCode
     * allows for.
     */
    public final List pages;

    public QueryResult(List pages, int seen) {
        // pages is required; a missing field is reported by the serialization runtime.
        if (1 != (seen & 1)) {
            U_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Should U_2.f return, throw null still ends construction with a NullPointerException,
            // so the field is never left unassigned.
            throw null;
        }
        this.pages = pages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueryResult)) {
            return false;
        }
        QueryResult queryResult = (QueryResult) other;
        if (!j.a(this.pages, queryResult.pages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (this.pages == null) {
            return 0;
        }
        return this.pages.hashCode();
    }

    @Override
    public final String toString() {
        return "QueryResult(pages=" + this.pages + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return QueryResult.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements y_2 {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The serial name is the fully qualified class name and the element count is 1,
            // matching the single index that deserialize and serialize handle.
            W_2 operations = new W_2("com.veltelix.osrswiki.network.model.QueryResult", INSTANCE, 1);
            operations.l("pages", false);
            descriptor = operations;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{f_2.n((KSerializer) QueryResult.pagesSerializers[0].getValue())};
        }

        @Override
        public final QueryResult deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 beginStructure = new a_2(decoder.beginStructure(descriptor2));
            e_2[] $childSerializers = QueryResult.pagesSerializers;
            List list = null;
            // Only bit 0 is used; for example, input without pages leaves seen1 at 0, and the
            // constructor then throws instead of returning.
            int seen1 = 0;
            boolean decodeDone2 = true;
            while (decodeDone2) {
                int decodeElementIndex = beginStructure.n(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        decodeDone2 = false;
                        break;
                    case 0:
                        seen1 |= 1;
                        list = (List) beginStructure.r(descriptor2, 0, (KSerializer) $childSerializers[0].getValue(), list);
                        break;
                    default:
                        // Indices other than -1 and 0 are rejected with g4.g_2 carrying the index.
                        throw new g4.g_2(decodeElementIndex);
                }
            }
            beginStructure.p(descriptor2);
            return new QueryResult(list, seen1);
        }

        public final void serialize(Encoder encoder, QueryResult value) {
            j.e("encoder", encoder);
            j.e("value", value);
            SerialDescriptor descriptor2 = getDescriptor();
            t_2 beginStructure = new t_2(encoder.beginStructure(descriptor2));
            // Unlike Query, pages is written without a null check, so a null list still goes to
            // the pagesSerializers entry at index 0.
            beginStructure.x(descriptor2, 0, (KSerializer) QueryResult.pagesSerializers[0].getValue(), value.pages);
            beginStructure.A(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (QueryResult) value);
        }
    }

}

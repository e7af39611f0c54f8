/*
 * Wraps a single optional QueryContainer under the name query and converts it to and from
 * kotlinx.serialization form through the nested $serializer singleton that Companion.serializer()
 * returns. The element itself is decoded and encoded by QueryContainer's own $serializer, so this
 * class handles only whether it is present. During decoding that is one bit, which becomes a null
 * field when missing. On encoding the field is omitted when it is null and B reports false.
 */
package com.veltelix.osrswiki.page;

import L3.j;

import Z0.f_2;

import g4.d_2;
import g4.g_2;

import j4.a_2;

import k4.U_2;
import k4.W_2;
import k4.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.jsonreader.t_2;

@d_2
public final class ImageInfoResponse {
    public static final Companion Companion = new Companion();
    public final QueryContainer query;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageInfoResponse)) {
            return false;
        }
        // Equality and hashCode both depend only on query, which keeps the two consistent.
        return j.a(this.query, ((ImageInfoResponse) other).query);
    }

    public final int hashCode() {
        QueryContainer queryContainer = this.query;
        // An absent query hashes to 0, the same value any object built from an empty structure
        // produces.
        if (queryContainer == null) {
            return 0;
        }
        return queryContainer.hashCode();
    }

    public final String toString() {
        return "ImageInfoResponse(query=" + this.query + ")";
    }

    // Bit 0 of i marks whether the query field was present in the decoded input.
    public ImageInfoResponse(int i, QueryContainer queryContainer) {
        // Only bit 0 is tested, so any higher bits in i have no effect on this object.
        if ((i & 1) == 0) {
            this.query = null;
        } else {
            this.query = queryContainer;
        }
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            W_2 pluginGeneratedSerialDescriptor = new W_2("com.veltelix.osrswiki.page.ImageInfoResponse", INSTANCE, 1);
            // The single element is registered with true, matching the constructor's treatment of
            // query as optional, and it occupies index 0.
            pluginGeneratedSerialDescriptor.l("query", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            return new KSerializer[]{f_2.n(QueryContainer.$serializer.INSTANCE)};
        }

        public final ImageInfoResponse deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor = getDescriptor();
            a_2 composite = new a_2(decoder.beginStructure(descriptor));
            QueryContainer queryContainer = null;
            boolean running = true;
            int i = 0;
            while (running) {
                // -1 ends the loop, 0 decodes query and any other index throws g_2, since the
                // descriptor has only one element; an empty structure leaves i at 0 and yields a
                // null query.
                int index = composite.n(descriptor);
                if (index == -1) {
                    running = false;
                } else {
                    if (index != 0) {
                        throw new g_2(index);
                    }
                    queryContainer = (QueryContainer) composite.r(descriptor, 0, QueryContainer.$serializer.INSTANCE, queryContainer);
                    i |= 1;
                }
            }
            composite.p(descriptor);
            return new ImageInfoResponse(i, queryContainer);
        }

        public final void serialize(Encoder encoder, ImageInfoResponse imageInfoResponse) {
            j.e("encoder", encoder);
            j.e("value", imageInfoResponse);
            SerialDescriptor descriptor = getDescriptor();
            t_2 composite = new t_2(encoder.beginStructure(descriptor));
            // When query is null and B reports false, nothing is written between beginStructure
            // and A, producing an empty structure.
            if (composite.B(descriptor) || imageInfoResponse.query != null) {
                composite.x(descriptor, 0, QueryContainer.$serializer.INSTANCE, imageInfoResponse.query);
            }
            composite.A(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ImageInfoResponse) value);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }
    }
}

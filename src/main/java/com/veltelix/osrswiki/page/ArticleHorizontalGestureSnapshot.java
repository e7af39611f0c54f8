/*
 * Records a sequence number and an owned flag and converts them to and from kotlinx.serialization
 * form through the nested $serializer singleton that Companion.serializer() returns. Both fields
 * are required. deserialize collects them with a presence bitmask, and the constructor rejects any
 * mask that lacks either bit. serialize writes both fields every time, with no check for defaults,
 * so its output always carries both elements.
 */
package com.veltelix.osrswiki.page;

import L3.j;

import g4.d_2;
import g4.g_2;

import j4.a_2;

import k4.K;
import k4.U_2;
import k4.W_2;
import k4.f_2;
import k4.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.jsonreader.t_2;

@d_2
public final class ArticleHorizontalGestureSnapshot {
    public static final Companion Companion = new Companion();
    public final boolean owned;
    public final long sequence;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleHorizontalGestureSnapshot)) {
            return false;
        }
        ArticleHorizontalGestureSnapshot articleHorizontalGestureSnapshot = (ArticleHorizontalGestureSnapshot) other;
        if (this.sequence == articleHorizontalGestureSnapshot.sequence) {
            return this.owned == articleHorizontalGestureSnapshot.owned;
        }
        return false;
    }

    public final int hashCode() {
        // Example: sequence 2 and owned true give Long.hashCode(2) * 31 + Boolean.hashCode(true) =
        // 62 + 1231 = 1293.
        return Boolean.hashCode(this.owned) + (Long.hashCode(this.sequence) * 31);
    }

    public final String toString() {
        return "ArticleHorizontalGestureSnapshot(sequence=" + this.sequence + ", owned=" + this.owned + ")";
    }

    // Bits of i mark which fields were present in the decoded input; both are required.
    public ArticleHorizontalGestureSnapshot(int i, long sequence, boolean owned) {
        // The mask 3 needs bit 0 (sequence) and bit 1 (owned). With i = 1 the test fails and U_2.f
        // is called with the found and required masks, and throw null then ensures construction
        // cannot finish with a default owned value.
        if (3 != (i & 3)) {
            U_2.f(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sequence = sequence;
        this.owned = owned;
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            W_2 pluginGeneratedSerialDescriptor = new W_2("com.veltelix.osrswiki.page.ArticleHorizontalGestureSnapshot", INSTANCE, 2);
            // Both names are registered with false, matching the constructor's requirement for
            // both bits; registration order puts sequence at index 0 and owned at 1.
            pluginGeneratedSerialDescriptor.l("sequence", false);
            pluginGeneratedSerialDescriptor.l("owned", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            return new KSerializer[]{K.a, f_2.a};
        }

        public final ArticleHorizontalGestureSnapshot deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor = getDescriptor();
            a_2 composite = new a_2(decoder.beginStructure(descriptor));
            int i = 0;
            // These starting values are placeholders only: if either element is missing the
            // constructor rejects the mask, so they never reach a built object unread.
            long sequence = 0;
            boolean running = true;
            boolean owned = false;
            while (running) {
                // Index 0 is read into the long sequence via o and index 1 into the boolean owned
                // via e; -1 ends the loop, any other index throws g_2, and a repeated element
                // overwrites the earlier value.
                int index = composite.n(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    sequence = composite.o(descriptor, 0);
                    i |= 1;
                } else {
                    if (index != 1) {
                        throw new g_2(index);
                    }
                    owned = composite.e(descriptor, 1);
                    i |= 2;
                }
            }
            composite.p(descriptor);
            return new ArticleHorizontalGestureSnapshot(i, sequence, owned);
        }

        public final void serialize(Encoder encoder, ArticleHorizontalGestureSnapshot articleHorizontalGestureSnapshot) {
            j.e("encoder", encoder);
            j.e("value", articleHorizontalGestureSnapshot);
            SerialDescriptor descriptor = getDescriptor();
            t_2 composite = new t_2(encoder.beginStructure(descriptor));
            composite.w(descriptor, 0, articleHorizontalGestureSnapshot.sequence);
            composite.q(descriptor, 1, articleHorizontalGestureSnapshot.owned);
            composite.A(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ArticleHorizontalGestureSnapshot) value);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }
    }
}

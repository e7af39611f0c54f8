/*
 * Wraps a single required message string and converts it to and from kotlinx.serialization form.
 * The nested $serializer decodes element 0, marks its presence in seenMask and passes the mask to
 * the constructor, which refuses to build an instance without the message.
 */
package com.veltelix.osrswiki.network;

import A.k_2;

import L3.j;

import g4.d_2;
import g4.g_2;

import j4.a_2;

import k4.U_2;
import k4.W_2;
import k4.h0_2;
import k4.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.jsonreader.t_2;

@d_2
public final class FeedbackWorkerResponse {
    public static final Companion Companion = new Companion();
    public final String message;

    /** Bit 0 of seenMask marks that the required message was present. */
    public FeedbackWorkerResponse(int seenMask, String message) {
        // Example: decoding input without the message leaves seenMask at 0, and 0 & 1 = 0, so the
        // branch runs and ends in a throw; seenMask 1 stores the message.
        if (1 != (seenMask & 1)) {
            U_2.f(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof FeedbackWorkerResponse ? j.a(this.message, ((FeedbackWorkerResponse) other).message) : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // message is dereferenced directly, so this relies on message being non-null.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return k_2.o("FeedbackWorkerResponse(message=", this.message, ")");
    }

    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            W_2 generatedDescriptor = new W_2("com.veltelix.osrswiki.network.FeedbackWorkerResponse", INSTANCE, 1);
            // The only element, added with false, is the one that the constructor requires.
            generatedDescriptor.l("message", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{h0_2.a};
        }

        @Override
        public final FeedbackWorkerResponse deserialize(Decoder decoder) {
            j.e("decoder", decoder);
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 input = new a_2(decoder.beginStructure(descriptor));
            String message = null;
            int reading = 1;
            int seenMask = 0;
            while (reading != 0) {
                int index = input.n(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Any index other than 0 or -1 throws g_2 with that index.
                        throw new g_2(index);
                    }
                    message = input.i(descriptor, 0);
                    // Assigns 1 instead of OR-ing because there is only one bit; a repeated
                    // message key keeps the last value.
                    seenMask = 1;
                    continue;
                }
                reading = 0;
            }
            input.p(descriptor);
            return new FeedbackWorkerResponse(seenMask, message);
        }

        public final void serialize(Encoder encoder, FeedbackWorkerResponse response) {
            j.e("encoder", encoder);
            j.e("value", response);
            SerialDescriptor descriptor = $serializer.descriptor;
            t_2 output = new t_2(encoder.beginStructure(descriptor));
            // message is always written, with no check against a default, because the field has
            // none.
            output.z(descriptor, 0, response.message);
            output.A(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return U_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FeedbackWorkerResponse) value);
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

/*
 * Adds two longer-named methods to t_2. Each calls one of t_2's methods, B or x, with the same
 * arguments.
 */
package jsonencoding;

import app.jsonreader.t_2;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** Alias of kotlinx.serialization.encoding.CompositeEncoder (as app.jsonreader.t_2) with the two other member names PageTitle uses. */
public class StructureEncoder extends t_2 {
    public StructureEncoder(CompositeEncoder encoder) {
        super(encoder);
    }

    /**
     * Returns B's result for the descriptor as it is.
     */
    public boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        return B(descriptor);
    }

    /**
     * Passes all four arguments to x in the same order.
     */
    public void encodeNullableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        x(descriptor, index, serializer, value);
    }
}

/*
 * Wraps a CompositeDecoder and hands each call on to it under a short name. A deserializer calls n
 * in a loop to get element indexes, reads each element with the typed method for that index, and
 * calls p at the end.
 */
package j4;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/** Alias of kotlinx.serialization.encoding.CompositeDecoder: wraps the decoder that Decoder.beginStructure returns. */
public final class a_2 {
    public final CompositeDecoder decoder;

    public a_2(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /**
     * Returns the next element's index, or CompositeDecoder.DECODE_DONE (-1) once the structure
     * has no more elements.
     */
    public int n(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    /**
     * Runs after the last element is read, with the same descriptor that began the structure.
     */
    public void p(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }

    /**
     * previous is the value already decoded for this index, or null. r accepts a null element, and
     * u is for elements that cannot be null.
     */
    public Object r(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decoder.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    public Object u(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    public String i(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public int w(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public long o(SerialDescriptor descriptor, int index) {
        return decoder.decodeLongElement(descriptor, index);
    }

    public boolean e(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    public double t(SerialDescriptor descriptor, int index) {
        return decoder.decodeDoubleElement(descriptor, index);
    }
}

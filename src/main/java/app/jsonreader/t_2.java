/*
 * A CompositeEncoder that holds no state of its own and hands every call, unchanged, to the
 * encoder it wraps. A caller wraps the encoder that beginStructure returned, writes elements
 * through either the standard encode methods or the one-letter methods, and then ends the
 * structure once. The one-letter methods map onto the standard ones: A to endStructure, B to
 * shouldEncodeElementDefault, x and y to the nullable and non-null serializable writes, and z, v,
 * w, q and r to the string, int, long, boolean and double writes.
 */
package app.jsonreader;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Alias of kotlinx.serialization.encoding.CompositeEncoder: wraps the encoder that
 * Encoder.beginStructure returns; the real members and the obfuscated ones hand on to it.
 */
public class t_2 implements CompositeEncoder {
    /**
     * Every result and side effect comes from this encoder, so output order is exactly the order
     * of calls made on the wrapper.
     */
    public final CompositeEncoder encoder;

    public t_2(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    /**
     * A and endStructure both end the wrapped structure, so a caller must use only one of them per
     * structure, or it is closed twice.
     */
    public void A(SerialDescriptor descriptor) {
        encoder.endStructure(descriptor);
    }

    /** The shrunk build dropped the element index; Json's encoders do not read it, so 0 stands in. */
    public boolean B(SerialDescriptor descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    /**
     * The nullable form lets value be null; y below goes to the non-null form, which needs a value
     * its serializer accepts.
     */
    public void x(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encoder.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public void y(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encoder.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void z(SerialDescriptor descriptor, int index, String value) {
        encoder.encodeStringElement(descriptor, index, value);
    }

    /**
     * The parameters arrive in the order index, value, descriptor and are reordered here to match
     * encodeIntElement's descriptor, index, value.
     */
    public void v(int index, int value, SerialDescriptor descriptor) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    public void w(SerialDescriptor descriptor, int index, long value) {
        encoder.encodeLongElement(descriptor, index, value);
    }

    public void q(SerialDescriptor descriptor, int index, boolean value) {
        encoder.encodeBooleanElement(descriptor, index, value);
    }

    public void r(SerialDescriptor descriptor, int index, double value) {
        encoder.encodeDoubleElement(descriptor, index, value);
    }

    /**
     * Returns the wrapped encoder's module, so contextual and polymorphic serializers resolve
     * exactly as they would without the wrapper.
     */
    @Override
    public SerializersModule getSerializersModule() {
        return encoder.getSerializersModule();
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        encoder.endStructure(descriptor);
    }

    /**
     * This override passes the real index, unlike B.
     */
    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        return encoder.shouldEncodeElementDefault(descriptor, index);
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        encoder.encodeBooleanElement(descriptor, index, value);
    }

    @Override
    public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        encoder.encodeByteElement(descriptor, index, value);
    }

    @Override
    public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        encoder.encodeShortElement(descriptor, index, value);
    }

    @Override
    public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        encoder.encodeCharElement(descriptor, index, value);
    }

    @Override
    public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        encoder.encodeLongElement(descriptor, index, value);
    }

    @Override
    public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        encoder.encodeFloatElement(descriptor, index, value);
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        encoder.encodeDoubleElement(descriptor, index, value);
    }

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        encoder.encodeStringElement(descriptor, index, value);
    }

    /**
     * The returned Encoder belongs to the wrapped encoder, so values written to it bypass this
     * wrapper.
     */
    @Override
    public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        return encoder.encodeInlineElement(descriptor, index);
    }

    @Override
    public <T> void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        encoder.encodeSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    public <T> void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        encoder.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }
}

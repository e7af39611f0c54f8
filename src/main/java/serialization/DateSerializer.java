/*
 * Serializes java.util.Date as a long of milliseconds since the epoch, through one shared
 * INSTANCE. Encoding and decoding are exact inverses, so the milliseconds survive a round trip.
 */
package serialization;

import java.util.Date;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer of java.util.Date for the history models: the date as its epoch milliseconds. */
public final class DateSerializer implements KSerializer<Date> {
    public static final DateSerializer INSTANCE = new DateSerializer();

    /**
     * A LONG primitive descriptor, so formats write the date as a plain number, e.g. 1000 for one
     * second after the epoch.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("java.util.Date", PrimitiveKind.LONG.INSTANCE);

    private DateSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Date deserialize(Decoder decoder) {
        // There is no range check: any long, including a negative one, gives a Date.
        return new Date(decoder.decodeLong());
    }

    @Override
    public void serialize(Encoder encoder, Date value) {
        encoder.encodeLong(value.getTime());
    }
}

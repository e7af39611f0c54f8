package json;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;

/** Alias of kotlinx.serialization.json.JsonLiteralSerializer (private in the library): its descriptor, element 2 of JsonElementSerializer's. */
public final class LiteralElementSerializer {
    public static final SerialDescriptor descriptor = JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);

    private LiteralElementSerializer() {
    }
}

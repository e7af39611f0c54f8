/*
 * A plugin-generated descriptor that l fills with elements in call order, each element's index
 * being its place in that order.
 */
package k4;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Alias of kotlinx.serialization.internal.PluginGeneratedSerialDescriptor. */
public class W_2 extends PluginGeneratedSerialDescriptor {
    public W_2(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /**
     * isOptional marks an element that the input may leave out.
     */
    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}

/*
 * Passes the key and value serializers straight to k4.G_2, adding no behaviour of its own.
 */
package serializers;

import kotlinx.serialization.KSerializer;

/** Alias of kotlinx.serialization.internal.LinkedHashMapSerializer (as k4.G_2). */
public class MapSerializer extends k4.G_2 {
    public MapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        super(keySerializer, valueSerializer);
    }
}

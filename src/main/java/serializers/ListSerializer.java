/*
 * Passes an element serializer and an int kind straight to k4.c_2, adding no behaviour.
 */
package serializers;

import kotlinx.serialization.KSerializer;

/** Alias of kotlinx.serialization.internal.ArrayListSerializer (as k4.c_2). */
public class ListSerializer extends k4.c_2 {
    public ListSerializer(KSerializer elementSerializer, int kind) {
        super(elementSerializer, kind);
    }
}

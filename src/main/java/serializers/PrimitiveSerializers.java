package serializers;

/** Alias of kotlinx.serialization.internal.IntSerializer (as k4.E_2): the element of the int lists of the realm models. */
public class PrimitiveSerializers extends k4.E_2 {
    public static final PrimitiveSerializers INSTANCE = new PrimitiveSerializers();
}

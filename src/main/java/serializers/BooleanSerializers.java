package serializers;

/** Alias of kotlinx.serialization.internal.DoubleSerializer (as k4.q_2): the element of the coordinate lists of the realm models. */
public class BooleanSerializers extends k4.q_2 {
    public static final BooleanSerializers INSTANCE = new BooleanSerializers();
}

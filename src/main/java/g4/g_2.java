package g4;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.UnknownFieldException;

/** Alias of kotlinx.serialization.UnknownFieldException (final in the library, so this extends its base and takes its message). */
public class g_2 extends SerializationException {
    public g_2(int index) {
        super(new UnknownFieldException(index).getMessage());
    }
}

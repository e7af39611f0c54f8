package construct;

import com.google.gson.internal.ObjectConstructor;

/** Alias of gson's ObjectConstructor: fail = construct. */
public interface InstanceSource extends ObjectConstructor {
    Object fail();

    @Override
    default Object construct() {
        return fail();
    }
}

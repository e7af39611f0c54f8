package L3;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** Alias of kotlin.jvm.internal.FunctionAdapter; a() is getFunctionDelegate(). */
public interface g_2 extends FunctionAdapter {
    w3.c_2 a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}

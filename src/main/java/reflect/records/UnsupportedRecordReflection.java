/*
 * Overrides four members of c_2 with fixed answers: t returns false for every class, while n, l
 * and k throw UnsupportedOperationException no matter what they are given. With this
 * implementation, any caller that reaches n, l or k fails immediately, and the class holds no
 * state.
 */
package reflect.records;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Record reflection for runtimes without records: nothing is a record and lookups are unsupported. */
public final class UnsupportedRecordReflection extends com.bumptech.glide.c_2 {

    @Override
    public final boolean t(Class type) {
        return false;
    }

    @Override
    public final String[] n(Class type) {
        throw new UnsupportedOperationException(
                "Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Constructor l(Class type) {
        throw new UnsupportedOperationException(
                "Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Method k(Class type, Field field) {
        throw new UnsupportedOperationException(
                "Records are not supported on this JVM, this method should not be called");
    }
}

package C4;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/** Lets an okio alias interface stand for a real okio object: each call hands on to the same method of the real one. */
final class Forward {
    private Forward() {
    }

    @SuppressWarnings("unchecked")
    static <T> T of(Class<T> alias, Object real) {
        if (alias.isInstance(real)) {
            return (T) real;
        }
        return (T) Proxy.newProxyInstance(alias.getClassLoader(), new Class[]{alias}, (proxy, method, args) -> {
            try {
                return method.invoke(real, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}

/*
 * A Lazy that forwards the value, its initialized state and its text form to a wrapped Kotlin
 * Lazy. The Function0 constructor builds that Lazy with lazy(), so the initializer runs once, on
 * the first getValue, under synchronization.
 */
package w3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Alias of kotlin.SynchronizedLazyImpl (lazy { }): hands each call on to the real Lazy. */
public class m_2 implements e_2 {
    private final Lazy<Object> lazy;

    public m_2(Function0<?> initializer) {
        this(LazyKt.lazy((Function0<Object>) initializer));
    }

    public m_2(Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}

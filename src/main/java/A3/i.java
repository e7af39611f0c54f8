package A3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Alias of kotlin.coroutines.CoroutineContext (D = get, N = fold). */
public interface i extends CoroutineContext {
    default CoroutineContext.Element D(CoroutineContext.Key key) {
        return get(key);
    }

    default Object N(Object initial, Function2 operation) {
        return fold(initial, operation);
    }

    /** The given context seen under this alias: itself when it already is one, else a view handing on to it. */
    static i of(CoroutineContext context) {
        return context instanceof i ? (i) context : new View(context);
    }

    /** Hands every member on to the wrapped real context. */
    final class View implements i {
        public final CoroutineContext context;

        public View(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public boolean equals(Object other) {
            return context.equals(other instanceof View ? ((View) other).context : other);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}

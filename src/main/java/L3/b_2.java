package L3;

import java.util.Iterator;
import java.util.List;

/** Iterator of a kotlin.collections.AbstractList (EnumEntries); the int is R8's merge kind. */
public class b_2 implements Iterator<Object> {
    private final Iterator<?> iterator;

    public b_2(int kind, List<?> list) {
        this.iterator = list.iterator();
    }

    /** Wraps AbstractList's own iterator (x3.c_2.iterator() hands it here). */
    public b_2(int kind, Iterator<?> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}

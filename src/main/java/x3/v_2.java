package x3;

import java.util.Iterator;
import java.util.ListIterator;

/** Alias of the iterator of kotlin.collections asReversed() views: walks its list iterator backwards. */
public final class v_2 implements Iterator<Object> {

    public final ListIterator c;

    public v_2(ListIterator delegateIterator) {
        this.c = delegateIterator;
    }

    @Override
    public boolean hasNext() {
        return c.hasPrevious();
    }

    @Override
    public Object next() {
        return c.previous();
    }
}

package x3;

import java.util.Iterator;

/** Alias of kotlin.collections.AbstractList. */
public abstract class c_2<E> extends kotlin.collections.AbstractList<E> {

    /** AbstractList's IteratorImpl. */
    @Override
    public Iterator<E> iterator() {
        return new L3.b_2(7, this);
    }
}

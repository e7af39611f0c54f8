package x3;

import java.util.Iterator;

/** Alias of kotlin.collections.AbstractList. */
public abstract class c_2<E> extends kotlin.collections.AbstractList<E> {

    /** AbstractList's IteratorImpl. */
    @Override
    public Iterator<E> iterator() {
        return (Iterator) new L3.b_2(7, super.iterator());
    }

    // The Object overloads that kotlinc adds to each concrete Kotlin subclass; they hand on to AbstractList.

    @Override
    public boolean contains(Object element) {
        return super.contains((E) element);
    }

    @Override
    public int indexOf(Object element) {
        return super.indexOf((E) element);
    }

    @Override
    public int lastIndexOf(Object element) {
        return super.lastIndexOf((E) element);
    }
}

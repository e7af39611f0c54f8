package collections;

/** Alias of kotlin.collections.AbstractList. */
public abstract class BaseList<E> extends x3.c_2<E> {
}

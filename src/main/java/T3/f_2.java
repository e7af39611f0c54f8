package T3;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;

/**
 * Alias of two read-only kotlin.collections list views merged under one name: a match's groupValues
 * and the asReversed() view of a list.
 */
public final class f_2 extends AbstractList<Object> {

    private final List<?> source;
    private final List<?> view;
    private final boolean reversed;

    /** asReversed(list). */
    public f_2(List<?> list) {
        this(list, true);
    }

    f_2(List<?> list, boolean reversed) {
        this.source = list;
        this.view = reversed ? CollectionsKt.asReversed(list) : list;
        this.reversed = reversed;
    }

    @Override
    public int getSize() {
        return view.size();
    }

    @Override
    public Object get(int index) {
        return view.get(index);
    }

    @Override
    public Iterator<Object> iterator() {
        if (reversed) {
            return new x3.v_2(source.listIterator(source.size()));
        }
        return super.iterator();
    }
}

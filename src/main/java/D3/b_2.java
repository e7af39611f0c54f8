/*
 * Exposes an enum's values as a read-only list: the constructor builds kotlin's entries list once,
 * and size and get read from it.
 */
package D3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Alias of kotlin.enums.EnumEntriesList (not public): the list that enumEntries(values()) returns. */
public class b_2<E extends Enum<E>> extends collections.BaseList<E> implements a_2<E> {

    private final EnumEntries<E> entries;

    public b_2(E[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public int getSize() {
        return entries.size();
    }

    @Override
    public E get(int index) {
        // Indexes follow the order of values(); for an index out of range, kotlin's list throws
        // IndexOutOfBoundsException.
        return entries.get(index);
    }
}

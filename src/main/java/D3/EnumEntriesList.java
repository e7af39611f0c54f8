/*
 * Public list of an enum's entries, with every read handed to the b_2 base.
 */
package D3;

/** Alias of kotlin.enums.EnumEntriesList. */
public class EnumEntriesList<E extends Enum<E>> extends b_2<E> implements EnumEntries<E> {

    public EnumEntriesList(E[] values) {
        super(values);
    }
}

/*
 * Hands its values array to the D3.b_2 constructor and adds the EnumEntryList type.
 */
package enums;

/** Alias of kotlin.enums.EnumEntriesList. */
public class EnumEntryArray<E extends Enum<E>> extends D3.b_2<E> implements EnumEntryList<E> {

    public EnumEntryArray(E[] values) {
        super(values);
    }
}

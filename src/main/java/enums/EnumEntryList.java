package enums;

/** Alias of kotlin.enums.EnumEntries. */
public interface EnumEntryList<E extends Enum<E>> extends D3.a_2<E> {
}

package D3;

/** Alias of kotlin.enums.EnumEntries. */
public interface EnumEntries<E extends Enum<E>> extends a_2<E> {
}

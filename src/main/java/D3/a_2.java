package D3;

import kotlin.enums.EnumEntries;

/** Alias of kotlin.enums.EnumEntries. */
public interface a_2<E extends Enum<E>> extends EnumEntries<E> {
}

/*
 * Holds Kotlin's single shared empty-set instance as a static constant.
 */
package x3;

import kotlin.collections.EmptySet;

/** Alias of kotlin.collections.EmptySet. */
public final class s_2 {

    public static final EmptySet b = EmptySet.INSTANCE;
}

/*
 * Holds Kotlin's single shared empty-list instance as a static constant.
 */
package x3;

import kotlin.collections.EmptyList;

/** Alias of kotlin.collections.EmptyList. */
public final class q_2 {

    public static final EmptyList b = EmptyList.INSTANCE;
}

package o0

import androidx.paging.PagingState

/**
 * Alias of androidx.paging.PagingState: a = pages (as I0_2), b = anchorPosition, d = leadingPlaceholderCount
 * (private in the library, read by reflection).
 */
class L0_2<Key : Any, Value : Any>(val real: PagingState<Key, Value>) {
    val a: List<I0_2<Key, Value>> get() = real.pages.map { I0_2(it) }
    val b: Int? get() = real.anchorPosition
    val d: Int
        get() = PagingState::class.java.getDeclaredField("leadingPlaceholderCount").let {
            it.isAccessible = true
            it.getInt(real)
        }
}

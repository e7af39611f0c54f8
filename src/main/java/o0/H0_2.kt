/*
 * Builds paging's error result from a throwable once, at construction, and keeps it in real.
 */
package o0

import androidx.paging.PagingSource

/** Alias of androidx.paging.PagingSource.LoadResult.Error. */
class H0_2<Key : Any, Value : Any>(throwable: Throwable) {
    val real: PagingSource.LoadResult.Error<Key, Value> = PagingSource.LoadResult.Error(throwable)
}

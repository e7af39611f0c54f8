package o0

import androidx.paging.PagingSource

/** Alias of androidx.paging.PagingSource.LoadResult.Page: b = data, c = prevKey, d = nextKey. */
class I0_2<Key : Any, Value : Any>(val real: PagingSource.LoadResult.Page<Key, Value>) {
    constructor(data: List<Value>, prevKey: Key?, nextKey: Key?) : this(PagingSource.LoadResult.Page(data, prevKey, nextKey))

    val b: List<Value> get() = real.data
    val c: Key? get() = real.prevKey
    val d: Key? get() = real.nextKey
}

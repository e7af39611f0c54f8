package o0

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Alias of androidx.paging.PagingSource: a = getRefreshKey, b = load. b returns an I0_2 (Page) or an
 * H0_2 (Error), which load hands to the library as the real LoadResult.
 */
abstract class K0_2<Key : Any, Value : Any> : PagingSource<Key, Value>() {
    abstract fun a(state: L0_2<Key, Value>): Key?

    abstract suspend fun b(params: G0_2<Key>): Any

    override fun getRefreshKey(state: PagingState<Key, Value>): Key? = a(L0_2(state))

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        when (val result = b(G0_2(params))) {
            is I0_2<*, *> -> result.real as LoadResult<Key, Value>
            is H0_2<*, *> -> result.real as LoadResult<Key, Value>
            else -> result as LoadResult<Key, Value>
        }
}

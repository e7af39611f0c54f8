package o0

import androidx.paging.PagingSource

/** Alias of androidx.paging.PagingSource.LoadParams: a() = key, a = loadSize. */
class G0_2<Key : Any>(val real: PagingSource.LoadParams<Key>) {
    fun a(): Key? = real.key

    val a: Int get() = real.loadSize
}

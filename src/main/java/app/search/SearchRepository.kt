package app.search

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.db.AppComponent
import app.db.ArticleMetaDao
import app.page2.DeferredAction
import com.veltelix.osrswiki.network.SearchResult
import holder.LifecycleHolder
import kotlinx.coroutines.flow.Flow

/**
 * The search repository's online results for a query: pages of 20 from the paging source that
 * DeferredAction builds (filtered when config has a filterId).
 */
@Suppress("UNCHECKED_CAST")
fun LifecycleHolder.getOnlineSearchResultStream(query: String, config: SearchConfig): Flow<PagingData<SearchResult>> =
    Pager(PagingConfig(20, 5, false)) { DeferredAction(config, this, query).invoke() as PagingSource<Int, SearchResult> }.flow

/** The search repository's offline side: saved-article titles and their full-text index. */
fun LifecycleHolder.offlineSearch(): OfflineSyncService =
    OfflineSyncService(articleMetaDao as ArticleMetaDao, AppComponent.getDatabase().offlinePageFtsDao())

/*
 * Packs one of two deferred jobs into a single no-argument callable, picked by which constructor
 * was used. The PageLoader constructor sets kind 0, which marks a tag's container as loaded and
 * shows it if that tag is already wanted visible. The SearchConfig constructor sets kind 1, which
 * builds a paging source for the tag from the holder's dependencies. invoke reads the kind and
 * casts host and arg back to the types that constructor stored.
 */
package app.page2;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import K3.Function0;
import app.offline.loader.MediaWikiApi;
import internal.CoroutineScopeHolder;
import app.db.ArticleMetaDao;
import holder.LifecycleHolder;
import search.FilteredSearchPagingSource;
import app.search.SearchConfig;
import app.search.SearchPagingSource;
import search.SearchResultProcessor;
import ui.PreviewCache;
import w3.Unit;

public final class DeferredAction implements Function0 {
    /**
     * 0 selects the container job and 1 the search job; invoke treats any value other than 0 as
     * the search job.
     */
    public final int kind;
    public final Object host;
    public final String tag;
    public final Object arg;

    public DeferredAction(PageLoader pageLoader, String tag, FragmentContainerView fragmentContainerView) {
        this.kind = 0;
        this.host = pageLoader;
        this.tag = tag;
        this.arg = fragmentContainerView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PageLoader pageLoader = (PageLoader) this.host;
                View view = (FragmentContainerView) this.arg;
                // The tag is recorded as loaded whether or not it is shown now; it is shown only
                // when visibleTags already holds it, and its horizontal offset is reset to 0
                // first.
                pageLoader.loadedTags.add(this.tag);
                if (pageLoader.visibleTags.contains(this.tag)) {
                    view.setTranslationX(0.0f);
                    pageLoader.showContainer(this.tag);
                }
                return Unit.INSTANCE;
            default:
                SearchConfig searchConfig = (SearchConfig) this.host;
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.arg;
                // A non-null filterId selects the filtered source, which also gets the preview
                // cache and scope holder; otherwise the plain source gets only the api, tag, DAO
                // and result processor.
                return searchConfig.filterId != null
                    ? new FilteredSearchPagingSource((MediaWikiApi) lifecycleHolder.api, this.tag, searchConfig, (ArticleMetaDao) lifecycleHolder.articleMetaDao, (PreviewCache) lifecycleHolder.previewCache, (CoroutineScopeHolder) lifecycleHolder.scopeHolder, (SearchResultProcessor) lifecycleHolder.resultProcessor)
                    : new SearchPagingSource((MediaWikiApi) lifecycleHolder.api, this.tag, (ArticleMetaDao) lifecycleHolder.articleMetaDao, (SearchResultProcessor) lifecycleHolder.resultProcessor);
        }
    }

    public DeferredAction(SearchConfig searchConfig, LifecycleHolder lifecycleHolder, String tag) {
        this.kind = 1;
        this.host = searchConfig;
        this.arg = lifecycleHolder;
        this.tag = tag;
    }
}

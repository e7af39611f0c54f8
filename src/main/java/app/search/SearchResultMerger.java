/*
 * One class serves as two three-argument suspend functions chosen by kind. Kind 0 merges a list of
 * full-text page hits with a list of title-matched article records into one result list; any other
 * kind chooses between two GenerationalHint values for a captured LoadType. invoke builds a fresh
 * instance holding its first two arguments in L$0 and L$1, and invokeSuspend reads them back and
 * returns its result at once without suspending.
 */
package app.search;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import basics.Unit;

import collections.CollectionExt;
import collections.CollectionUtils;

import coroutineimpl.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.db.ArticleMetaEntity;
import app.db.OfflinePageFts;

import functions.Function3;

import intrinsics.Intrinsics;

import paging.GenerationalHint;
import androidx.paging.LoadType;
import paging.PagingUtils;

public final class SearchResultMerger extends ContinuationImpl implements Function3 {

    public Object L$0;
    public Object L$1;
    /**
     * 0 selects the list merge and any other value the hint choice; both invoke and invokeSuspend
     * switch on it.
     */
    public final int kind;
    /**
     * Holds the SearchViewModel for kind 0 or the LoadType for kind 1, cast back in each branch.
     */
    public final Object captured;

    public SearchResultMerger(int i, Continuation continuation, Object obj) {
        super(3, continuation);
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                List list2 = (List) obj2;
                Continuation continuation = (Continuation) obj3;
                SearchResultMerger searchResultMerger = new SearchResultMerger(0, continuation, (SearchViewModel) this.captured);
                searchResultMerger.L$0 = list;
                searchResultMerger.L$1 = list2;
                return searchResultMerger.invokeSuspend(Unit.INSTANCE);
            default:
                GenerationalHint hint = (GenerationalHint) obj;
                GenerationalHint hint2 = (GenerationalHint) obj2;
                Continuation continuation2 = (Continuation) obj3;
                SearchResultMerger searchResultMerger2 = new SearchResultMerger(1, continuation2, (LoadType) this.captured);
                searchResultMerger2.L$0 = hint;
                searchResultMerger2.L$1 = hint2;
                return searchResultMerger2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Stays empty through the first loop and is set to the title-match label only
                // inside the second, so every full-text item gets empty text; moving the first
                // loop after the second would change that.
                String urlToTextWithTitle = "";
                List<ArticleMetaEntity> iterable = (List) this.L$0;
                List<OfflinePageFts> iterable2 = (List) this.L$1;
                com.bumptech.glide.c_2.M(obj);
                // Full-text hits become items carrying URL and title, empty text, no image and
                // true as the last flag.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable2, 10));
                for (OfflinePageFts result : iterable2) {
                    arrayList.add(new SearchResultItem(result.url, result.title, urlToTextWithTitle, null, true));
                }
                List<ArticleMetaEntity> offlinePages = iterable;
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(offlinePages, 10));
                for (ArticleMetaEntity page : offlinePages) {
                    urlToTextWithTitle = "Offline (Title Match)";
                    // Title matches use the page id as a string in place of a URL, and false as
                    // the last flag.
                    arrayList2.add(new SearchResultItem(String.valueOf(page.pageId), page.title, urlToTextWithTitle, null, false));
                }
                ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    arrayList3.add(((SearchResultItem) it2.next()).title);
                }
                // Offline items whose title matches an online item's title are dropped (their ids,
                // page id and URL, never match), so the online entry wins. Online [a, b] with
                // offline [b, c] gives [a, b, c], where b is the online item.
                Set onlineTitles = CollectionExt.toSet(arrayList3);
                ArrayList arrayList4 = new ArrayList();
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    Object next = it3.next();
                    if (!onlineTitles.contains(((SearchResultItem) next).title)) {
                        arrayList4.add(next);
                    }
                }
                // Full-text items come first in their own order, followed by the title matches
                // that survived.
                return CollectionExt.plus(arrayList, arrayList4);
            default:
                com.bumptech.glide.c_2.M(obj);
                GenerationalHint previous = (GenerationalHint) this.L$0;
                GenerationalHint current = (GenerationalHint) this.L$1;
                LoadType loadType = (LoadType) this.captured;
                Intrinsics.checkParameter("<this>", current);
                Intrinsics.checkParameter("previous", previous);
                Intrinsics.checkParameter("loadType", loadType);
                int i2 = current.generation;
                int i3 = previous.generation;
                // A newer generation wins outright and an older one loses; on equal generations
                // PagingUtils.shouldPrioritize decides from both hints and the load type.
                // Generations 3 against 2 return current, 2 against 3 return previous.
                if (!(i2 > i3 ? true : i2 < i3 ? false : PagingUtils.shouldPrioritize(current.hint, previous.hint, loadType))) {
                    current = previous;
                }
                return current;
        }
    }
}

package app.offline.loader;

import f5.t_2;

public interface MediaWikiApi {
    /**
     * pageIds may list several ids joined by "|". Each extract is cut at 280 characters.
     */
    @f5.f_2("api.php?action=query&format=json&formatversion=2&prop=extracts&explaintext=true&exchars=280")
    Object getExtractsByPageIds(@t_2("pageids") String pageIds, A3.d_2 continuation);

    /**
     * Unlike search, the namespace comes from the caller and whole-page extracts of up to 160
     * characters are fetched, not just intros.
     */
    @f5.f_2("api.php?action=query&format=json&formatversion=2&generator=search&gsrprop=snippet|size|wordcount|timestamp&gsrsort=relevance&prop=pageimages|extracts&exintro=true&explaintext=true&exchars=160&exlimit=max&piprop=thumbnail&pilicense=any")
    Object searchInNamespace(@t_2("gsrsearch") String query, @t_2("gsrnamespace") int namespace, @t_2("gsrlimit") int limit, @t_2("gsroffset") int offset, @t_2("pithumbsize") int thumbSize, A3.d_2 continuation);

    /**
     * Several titles may be joined by "|" in one call.
     */
    @f5.f_2("api.php?action=query&prop=imageinfo&iiprop=url&format=json&formatversion=2")
    Object getImageInfo(@t_2("titles") String titles, A3.d_2 continuation);

    /**
     * maxage and smaxage ask for a 300-second cache lifetime. parsePageByTitle sends the same
     * query.
     */
    @f5.f_2("api.php?action=parse&format=json&formatversion=2&prop=text|revid|displaytitle&redirects=true&disableeditsection=true&disablelimitreport=true&maxage=300&smaxage=300")
    Object parsePageById(@t_2("pageid") int pageId, A3.d_2 continuation);

    @f5.f_2("api.php?action=query&prop=extracts&format=json&formatversion=2&exintro=true&explaintext=true&exchars=280")
    Object getIntroExtractsByPageIds(@t_2("pageids") String pageIds, A3.d_2 continuation);

    @f5.f_2("api.php?action=parse&format=json&formatversion=2&prop=text|revid|displaytitle&redirects=true&disableeditsection=true&disablelimitreport=true&maxage=300&smaxage=300")
    Object parsePageByTitle(@t_2("page") String page, A3.d_2 continuation);

    /**
     * Limited to namespaces 0 and 116, and counted as a search by the cache interceptor.
     */
    @f5.f_2("api.php?action=query&format=json&formatversion=2&redirects=true&generator=prefixsearch&gpsnamespace=0|116&prop=pageimages|extracts&exintro=true&explaintext=true&exchars=160&exlimit=max&piprop=thumbnail&pilicense=any")
    Object prefixSearch(@t_2("gpssearch") String query, @t_2("gpslimit") int limit, @t_2("pithumbsize") int thumbSize, A3.d_2 continuation);

    @f5.f_2("api.php?action=query&format=json&formatversion=2&redirects=true&generator=search&gsrnamespace=0|116&gsrprop=snippet|size|wordcount|timestamp&gsrsort=relevance&prop=pageimages&piprop=thumbnail&pilicense=any")
    Object search(@t_2("gsrsearch") String query, @t_2("gsrlimit") int limit, @t_2("gsroffset") int offset, @t_2("pithumbsize") int thumbSize, A3.d_2 continuation);

    /**
     * Without formatversion this returns the opensearch array format. Redirects are resolved to
     * their targets.
     */
    @f5.f_2("api.php?action=opensearch&format=json&redirects=resolve&namespace=0|116")
    Object openSearch(@t_2("search") String query, @t_2("limit") int limit, A3.d_2 continuation);

    /**
     * grccontinue carries the paging token from the previous response. generator=recentchanges
     * counts as a search for caching.
     */
    @f5.f_2("api.php?action=query&format=json&formatversion=2&generator=recentchanges&grctype=new&grcdir=older&prop=pageimages|extracts&exintro=true&explaintext=true&exchars=160&exlimit=max&piprop=thumbnail&pilicense=any")
    Object getNewPages(@t_2("grcnamespace") int namespace, @t_2("grclimit") int limit, @t_2("grccontinue") String continueToken, @t_2("pithumbsize") int thumbSize, A3.d_2 continuation);

    @f5.f_2("api.php?action=query&prop=extracts|pageimages&format=json&formatversion=2&redirects=true&exintro=true&explaintext=true&exchars=280&exlimit=max&piprop=thumbnail&pilicense=any")
    Object getPagePreviewsByTitles(@t_2("titles") String titles, @t_2("pithumbsize") int thumbSize, A3.d_2 continuation);
}

/*
 * Declares the wiki api.php calls as Retrofit methods that take a Kotlin Continuation, so each one
 * is a suspend call. Retrofit joins the fixed query text in each annotation with the annotated
 * parameters. Calls that use generator search, prefixsearch or recentchanges, and the opensearch
 * call, match the search rule in RequestInterceptor kind 1.
 */
package app.offline.loader;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MediaWikiApi {
    /**
     * Returns plain-text extracts capped at 280 characters for the ids in pageIds, which MediaWiki
     * takes joined with | when there are several.
     */
    @GET("api.php?action=query&format=json&formatversion=2&prop=extracts&explaintext=true&exchars=280")
    Object getExtractsByPageIds(@Query("pageids") String pageIds, kotlin.coroutines.Continuation<? super com.veltelix.osrswiki.network.PageExtractsApiResponse> continuation);

    /**
     * Runs a full-text search in one namespace chosen by the caller, paged by limit and offset,
     * with thumbnails at pithumbsize and intro extracts of 160 characters.
     */
    @GET("api.php?action=query&format=json&formatversion=2&generator=search&gsrprop=snippet|size|wordcount|timestamp&gsrsort=relevance&prop=pageimages|extracts&exintro=true&explaintext=true&exchars=160&exlimit=max&piprop=thumbnail&pilicense=any")
    Object searchInNamespace(@Query("gsrsearch") String query, @Query("gsrnamespace") int namespace, @Query("gsrlimit") int limit, @Query("gsroffset") int offset, @Query("pithumbsize") int thumbSize, kotlin.coroutines.Continuation<? super com.veltelix.osrswiki.network.model.GeneratedSearchApiResponse> continuation);

    /**
     * Returns file URLs for the given titles through imageinfo.
     */
    @GET("api.php?action=query&prop=imageinfo&iiprop=url&format=json&formatversion=2")
    Object getImageInfo(@Query("titles") String titles, kotlin.coroutines.Continuation<? super com.veltelix.osrswiki.page.ImageInfoResponse> continuation);

    /**
     * Parses one page by id into HTML with its revision id and display title. It follows
     * redirects, leaves out edit-section links and the limit report, and asks for a 300-second max
     * age.
     */
    @GET("api.php?action=parse&format=json&formatversion=2&prop=text|revid|displaytitle&redirects=true&disableeditsection=true&disablelimitreport=true&maxage=300&smaxage=300")
    Object parsePageById(@Query("pageid") int pageId, kotlin.coroutines.Continuation<? super com.veltelix.osrswiki.network.model.ArticleParseApiResponse> continuation);

    /**
     * Has the same 280-character cap as getExtractsByPageIds, but takes the text only from the
     * intro section.
     */
    @GET("api.php?action=query&prop=extracts&format=json&formatversion=2&exintro=true&explaintext=true&exchars=280")
    Object getIntroExtractsByPageIds(@Query("pageids") String pageIds, kotlin.coroutines.Continuation<? super com.veltelix.osrswiki.network.PageExtractsApiResponse> continuation);

    /**
     * Sends the same parse request as parsePageById, but selects the page by title.
     */
    @GET("api.php?action=parse&format=json&formatversion=2&prop=text|revid|displaytitle&redirects=true&disableeditsection=true&disablelimitreport=true&maxage=300&smaxage=300")
    Object parsePageByTitle(@Query("page") String page, kotlin.coroutines.Continuation<? super com.veltelix.osrswiki.network.model.ArticleParseApiResponse> continuation);

    /**
     * Runs a title prefix search over namespaces 0 and 116, with redirects resolved.
     */
    @GET("api.php?action=query&format=json&formatversion=2&redirects=true&generator=prefixsearch&gpsnamespace=0|116&prop=pageimages|extracts&exintro=true&explaintext=true&exchars=160&exlimit=max&piprop=thumbnail&pilicense=any")
    Object prefixSearch(@Query("gpssearch") String query, @Query("gpslimit") int limit, @Query("pithumbsize") int thumbSize, kotlin.coroutines.Continuation<? super com.veltelix.osrswiki.network.model.GeneratedSearchApiResponse> continuation);

    /**
     * Works like searchInNamespace, but is fixed to namespaces 0 and 116 and returns no extracts.
     */
    @GET("api.php?action=query&format=json&formatversion=2&redirects=true&generator=search&gsrnamespace=0|116&gsrprop=snippet|size|wordcount|timestamp&gsrsort=relevance&prop=pageimages&piprop=thumbnail&pilicense=any")
    Object search(@Query("gsrsearch") String query, @Query("gsrlimit") int limit, @Query("gsroffset") int offset, @Query("pithumbsize") int thumbSize, kotlin.coroutines.Continuation<? super com.veltelix.osrswiki.network.model.GeneratedSearchApiResponse> continuation);

    /**
     * Returns the raw body, because an opensearch reply is a JSON array rather than an object.
     */
    @GET("api.php?action=opensearch&format=json&redirects=resolve&namespace=0|116")
    Object openSearch(@Query("search") String query, @Query("limit") int limit, kotlin.coroutines.Continuation<? super okhttp3.ResponseBody> continuation);

    /**
     * Lists the newest created pages first (grcdir=older); passing the continue token from the
     * previous reply gets the next batch.
     */
    @GET("api.php?action=query&format=json&formatversion=2&generator=recentchanges&grctype=new&grcdir=older&prop=pageimages|extracts&exintro=true&explaintext=true&exchars=160&exlimit=max&piprop=thumbnail&pilicense=any")
    Object getNewPages(@Query("grcnamespace") int namespace, @Query("grclimit") int limit, @Query("grccontinue") String continueToken, @Query("pithumbsize") int thumbSize, kotlin.coroutines.Continuation<? super com.veltelix.osrswiki.network.model.GeneratedSearchApiResponse> continuation);

    /**
     * Returns previews for titles, pipe-joined like page ids, with 280-character intro text and
     * thumbnails.
     */
    @GET("api.php?action=query&prop=extracts|pageimages&format=json&formatversion=2&redirects=true&exintro=true&explaintext=true&exchars=280&exlimit=max&piprop=thumbnail&pilicense=any")
    Object getPagePreviewsByTitles(@Query("titles") String titles, @Query("pithumbsize") int thumbSize, kotlin.coroutines.Continuation<? super com.veltelix.osrswiki.network.PageExtractsApiResponse> continuation);
}

/*
 * Returns one of many app-wide objects, picked by the index fixed at construction. Each call of
 * a() runs only the matching case and keeps no result, so it builds afresh unless the case reads a
 * holder such as AppComponent, ClientHolder, ServiceRegistry or LazyParsers. The cases cover the
 * database and its DAOs, reflected SQLite methods, HTTP client builders, service builders bound to
 * base URLs, element serializers and millisecond readings. Those holders must be usable when a()
 * runs, and any index outside 0 to 28 falls to the default.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.veltelix.osrswiki.OSRSWikiApp;
import com.veltelix.osrswiki.database.AppDatabase;
import com.veltelix.osrswiki.network.ExtractsQuery;
import com.veltelix.osrswiki.network.FeedbackWorkerIssueRequest;
import com.veltelix.osrswiki.network.PageExtract;
import com.veltelix.osrswiki.network.PageImagesPageInfo;
import com.veltelix.osrswiki.network.PageImagesQuery;
import com.veltelix.osrswiki.network.PrefixSearchQuery;
import com.veltelix.osrswiki.network.Query;
import com.veltelix.osrswiki.network.SearchResult;
import com.veltelix.osrswiki.network.WikiTitleRedirect;
import com.veltelix.osrswiki.network.model.FallbackQueryResult;
import com.veltelix.osrswiki.network.model.FallbackSearchResult;
import com.veltelix.osrswiki.network.model.ImageInfo;
import com.veltelix.osrswiki.network.model.Page;
import com.veltelix.osrswiki.network.model.QueryResult;
import com.veltelix.osrswiki.network.model.SearchApiResult;
import com.veltelix.osrswiki.network.model.SearchQuery;
import com.veltelix.osrswiki.page.PageInfo;
import com.veltelix.osrswiki.page.QueryContainer;
import com.veltelix.osrswiki.page.model.Section;
import com.veltelix.osrswiki.page.model.TocData;

import app.AppContextProvider;
import app.offline.loader.CacheInterceptor;
import app.offline.loader.ClientHolder;
import app.offline.loader.FeedbackApi;
import app.offline.loader.LazyParsers;
import app.offline.loader.MediaWikiApi;
import app.offline.loader.RequestInterceptor;
import app.offline.loader.ServiceRegistry;

import cache.offline.OfflineCacheInterceptor;

import e5.T_2;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import B2.d_2;

import k4.G_2;
import k4.c_2;
import k4.h0_2;

import l4.q_2;

import o0.W0_2;

import o4.f_2;
import o4.y_2;
import o4.z_2;

import search.SearchViewModel;
import search.data.SearchRepository;

import t0.r_2;

/**
 * Lazy initializers for the database, its DAOs, the HTTP clients, the Retrofit services
 * and the list serializers, chosen by index.
 */
public final class ServiceProvider implements K3.a_2 {
    /**
     * Selector for a(); final, so one instance always yields the same kind of object.
     */
    public final int index;

    public ServiceProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object a() {
        // Nothing is stored between calls, so a caller that needs one shared instance must keep
        // the returned value itself.
        int i = this.index;
        // Starts as null so that cases 1 and 2 return null on every failure path without extra
        // assignments.
        Method method = null;
        switch (i) {
            case 0:
                // The getClass() result is discarded; the line only reads the companion field.
                OSRSWikiApp.Companion.getClass();
                Context applicationContext = AppContextProvider.getInstance().getApplicationContext();
                L3.j.d("getApplicationContext(...)", applicationContext);
                // Only case 0 creates the database here, using the application context. Cases 3,
                // 27, 28 and the default reach it through AppComponent.getDatabase() instead.
                r_2 databaseBuilder = J4.b_2.i(applicationContext, AppDatabase.class, "osrs_wiki_database.db");
                // Every entry of MIGRATIONS is registered.
                databaseBuilder.a(Arrays.copyOf(AppDatabase.MIGRATIONS, AppDatabase.MIGRATIONS.length));
                return (AppDatabase) databaseBuilder.b();
            case 1:
                // Hidden framework method, looked up by reflection; null when unavailable.
                try {
                    // The empty parameter array matches only the no-argument overload.
                    // setAccessible(true) is needed before a later invoke, because the method is
                    // not public.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                    return method;
                } catch (Throwable ignored) {
                    return method;
                }
            case 2:
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the session class.
                try {
                    // Reads the Method held in E0.c_2.e and searches its return type. A null held
                    // method, a null return type or any thrown error each ends with null.
                    Method sessionMethod = (Method) ((w3.e_2) E0.c_2.e).getValue();
                    if (sessionMethod != null) {
                        Class<?> returnType = sessionMethod.getReturnType();
                        if (returnType != null) {
                            // Integer.TYPE is the primitive int class, so the lookup matches int
                            // parameters, not Integer ones.
                            Class cls = Integer.TYPE;
                            method = returnType.getDeclaredMethod("beginTransaction", new Class[]{cls, SQLiteTransactionListener.class, cls, CancellationSignal.class});
                            return method;
                        }
                        return method;
                    }
                    return method;
                } catch (Throwable ignored) {
                    return method;
                }
            case 3:
                AppDatabase.Companion.getClass();
                return AppComponent.getDatabase().pageDao();
            case 4:
                ExtractsQuery.Companion companion2 = ExtractsQuery.Companion;
                // Cases 4 to 24 mostly touch a companion and then return a new c_2 around a
                // generated element serializer. The companion line only reads the field.
                return new c_2(PageExtract.$serializer.INSTANCE, 0);
            case 5:
                ExtractsQuery.Companion companion3 = ExtractsQuery.Companion;
                return new c_2(WikiTitleRedirect.$serializer.INSTANCE, 0);
            case 6:
                FeedbackWorkerIssueRequest.Companion companion4 = FeedbackWorkerIssueRequest.Companion;
                // Uses h0_2.a as the element in place of a generated model serializer.
                return new c_2(h0_2.a, 0);
            case 7:
                // Copy of the shared client with one more interceptor.
                z_2 baseClient = ClientHolder.getClient();
                // getClass() on a null client throws NullPointerException here, before any field
                // is read.
                baseClient.getClass();
                y_2 builder = new y_2();
                // Every builder field is copied from the shared client, and nothing in this case
                // writes to baseClient. The added interceptor therefore affects only the new
                // client.
                builder.a = baseClient.b;
                builder.b = baseClient.c;
                x3.o_2.i0(baseClient.d, builder.c);
                x3.o_2.i0(baseClient.e, builder.d);
                builder.e = baseClient.f;
                builder.f = baseClient.g;
                builder.g = baseClient.h;
                builder.h = baseClient.i;
                builder.i = baseClient.j_2;
                builder.j_2 = baseClient.k;
                builder.k = baseClient.l;
                builder.l = baseClient.m;
                builder.m = baseClient.n;
                builder.n = baseClient.o;
                builder.o = baseClient.p;
                builder.p = baseClient.q;
                builder.q = baseClient.r;
                builder.r = baseClient.s;
                builder.s = baseClient.t;
                builder.t = baseClient.u;
                builder.u = baseClient.v;
                builder.v = baseClient.w;
                builder.w = baseClient.x;
                builder.x = baseClient.y;
                builder.y = baseClient.z;
                builder.z = baseClient.A;
                builder.A = baseClient.B;
                // The list c is the one that case 10 fills with its interceptors.
                ArrayList arrayList = builder.c;
                arrayList.add(new RequestInterceptor(0));
                // Builds a separate object on each call. Two calls of case 7 give two clients,
                // each with its own RequestInterceptor(0).
                return new z_2(builder);
            case 8:
                d_2 feedbackBuilder = new d_2(6);
                feedbackBuilder.c(app.offline.loader.BaseUrls.of("https://feedback-worker.example/"));
                z_2 client = (z_2) ServiceRegistry.httpClient.getValue();
                // A null from ServiceRegistry.httpClient fails here with the message "client ==
                // null" rather than later inside e().
                Objects.requireNonNull(client, "client == null");
                feedbackBuilder.c = client;
                // The entry added to list e pairs the application/json media type with
                // ServiceRegistry.json. Case 14 repeats this with LazyParsers.defaultParser.
                q_2 json = ServiceRegistry.json;
                ((ArrayList) feedbackBuilder.e).add(new t2.a_2(J4.b_2.m("application/json"), new W0_2(json)));
                return feedbackBuilder.e();
            case 9:
                Object feedbackRetrofit = ServiceRegistry.feedbackService.getValue();
                L3.j.d("getValue(...)", feedbackRetrofit);
                // The cast to T_2 throws ClassCastException if feedbackService holds another type.
                return (FeedbackApi) ((T_2) feedbackRetrofit).b(FeedbackApi.class);
            case 10:
                OSRSWikiApp.Companion.getClass();
                Context applicationContext2 = AppContextProvider.getInstance().getApplicationContext();
                AppDatabase.Companion.getClass();
                AppDatabase database = AppComponent.getDatabase();
                L3.j.b(applicationContext2);
                // The interceptor receives the context, the offline cache DAO and the database
                // itself, so the database must open before this client is built.
                OfflineCacheInterceptor offlineCacheInterceptor = new OfflineCacheInterceptor(applicationContext2, database.offlineCacheDao(), database);
                // The cache directory lies under the app cache dir, which the system may clear.
                File file = new File(applicationContext2.getCacheDir(), "okhttp_wiki_http");
                y_2 wikiBuilder = new y_2();
                // Timeouts
                TimeUnit unit = TimeUnit.SECONDS;
                L3.j.e("unit", unit);
                // Fields w, x and y are each set from a separate p4.b_2.b() call.
                wikiBuilder.w = p4.b_2.b();
                L3.j.e("unit", unit);
                wikiBuilder.x = p4.b_2.b();
                L3.j.e("unit", unit);
                wikiBuilder.y = p4.b_2.b();
                wikiBuilder.k = new f_2(file);
                // Insertion order fixes the list order: RequestInterceptor(1),
                // RequestInterceptor(2), CacheInterceptor, and the offline interceptor last.
                ArrayList interceptors = wikiBuilder.c;
                interceptors.add(new RequestInterceptor(1));
                interceptors.add(new RequestInterceptor(2));
                interceptors.add(new CacheInterceptor());
                interceptors.add(offlineCacheInterceptor);
                // Unlike case 7, this client starts from an empty builder and copies nothing from
                // ClientHolder.
                return new z_2(wikiBuilder);
            case 11:
                PageImagesQuery.Companion companion6 = PageImagesQuery.Companion;
                // G_2 takes two serializers, h0_2.a and the page-info serializer, unlike the
                // single-element c_2 cases.
                return new G_2(h0_2.a, PageImagesPageInfo.$serializer.INSTANCE);
            case 12:
                PrefixSearchQuery.Companion companion7 = PrefixSearchQuery.Companion;
                return new c_2(SearchResult.$serializer.INSTANCE, 0);
            case 13:
                Query.Companion companion8 = Query.Companion;
                // Cases 12, 13 and 19 all wrap SearchResult, but each call creates its own c_2
                // instance.
                return new c_2(SearchResult.$serializer.INSTANCE, 0);
            case 14:
                d_2 wikiRetrofitBuilder = new d_2(6);
                wikiRetrofitBuilder.c(app.offline.loader.BaseUrls.of("https://oldschool.runescape.wiki/"));
                // Case 14 uses ClientHolder's client directly, not the extended copy from case 7
                // or the client from case 10.
                z_2 client2 = ClientHolder.getClient();
                Objects.requireNonNull(client2, "client == null");
                wikiRetrofitBuilder.c = client2;
                q_2 json2 = LazyParsers.defaultParser;
                ((ArrayList) wikiRetrofitBuilder.e).add(new t2.a_2(J4.b_2.m("application/json"), new W0_2(json2)));
                return wikiRetrofitBuilder.e();
            case 15:
                Object wikiRetrofit = LazyParsers.parserService.getValue();
                L3.j.d("getValue(...)", wikiRetrofit);
                // Same shape as case 9, but reading LazyParsers.parserService and creating
                // MediaWikiApi.
                return (MediaWikiApi) ((T_2) wikiRetrofit).b(MediaWikiApi.class);
            case 16:
                FallbackQueryResult.Companion companion9 = FallbackQueryResult.Companion;
                return new c_2(FallbackSearchResult.$serializer.INSTANCE, 0);
            case 17:
                Page.Companion companion10 = Page.Companion;
                return new c_2(ImageInfo.$serializer.INSTANCE, 0);
            case 18:
                com.veltelix.osrswiki.network.model.Query.Companion companion11 = com.veltelix.osrswiki.network.model.Query.Companion;
                return new c_2(Page.$serializer.INSTANCE, 0);
            case 19:
                QueryResult.Companion companion12 = QueryResult.Companion;
                return new c_2(SearchResult.$serializer.INSTANCE, 0);
            case 20:
                SearchQuery.Companion companion13 = SearchQuery.Companion;
                return new c_2(SearchApiResult.$serializer.INSTANCE, 0);
            case 21:
                PageInfo.Companion companion14 = PageInfo.Companion;
                return new c_2(com.veltelix.osrswiki.page.ImageInfo.$serializer.INSTANCE, 0);
            case 22:
                // Returns an existing static field and builds nothing.
                return w3.x_2.a;
            case 23:
                QueryContainer.Companion companion15 = QueryContainer.Companion;
                return new c_2(PageInfo.$serializer.INSTANCE, 0);
            case 24:
                TocData.Companion companion16 = TocData.Companion;
                return new c_2(Section.$serializer.INSTANCE, 0);
            case 25:
                // Monotonic time in whole milliseconds, not wall-clock time. Integer division
                // truncates, so 2,500,999 ns gives 2. Only differences between readings are
                // meaningful.
                return Long.valueOf(System.nanoTime() / 1000000);
            case 26:
                // Identical to case 25, so both indexes yield the same kind of reading.
                return Long.valueOf(System.nanoTime() / 1000000);
            case 27:
                AppDatabase.Companion.getClass();
                return AppComponent.getDatabase().historyDao();
            case 28:
                AppDatabase.Companion.getClass();
                return AppComponent.getDatabase();
            default:
                AppDatabase.Companion.getClass();
                // Each call creates a new repository over searchDao() and a new view model, so two
                // calls never share search state.
                SearchRepository repo = new SearchRepository(AppComponent.getDatabase().searchDao());
                return new SearchViewModel(0, repo);
        }
    }
}

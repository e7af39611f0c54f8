/*
 * Builds load.php module URLs and creates the single ResourceLoader. getInstance creates the
 * loader once under the factory lock and stores it in the volatile ResourceLoader.instance. The
 * loader gets a provider object built with this factory, its class, and the name and descriptor of
 * defaultClient, which returns ClientHolder's shared client.
 */
package app.offline.loader;

import android.content.Context;

import com.veltelix.osrswiki.OSRSWikiApp;

import o4.s_2;

public final class ResourceLoaderFactory {
    public static String buildLoadUrl(String module, boolean onlyScripts) {
        L3.j.e("module", module);
        s_2 urlBuilder = new s_2();
        urlBuilder.d(null, BaseUrls.of("https://oldschool.runescape.wiki/load.php"));
        // The parsed base is turned back into a builder, so the query parameters are added to the
        // URL that BaseUrls.of returned.
        s_2 queryBuilder = urlBuilder.b().f();
        queryBuilder.a("modules", module);
        if (onlyScripts) {
            queryBuilder.a("only", "scripts");
        }
        // skin, debug and lang are always added after modules and only; for example, ("jquery",
        // true) yields ?modules=jquery&only=scripts&skin=minerva&debug=false&lang=en-gb.
        queryBuilder.a("skin", "minerva");
        queryBuilder.a("debug", "false");
        queryBuilder.a("lang", "en-gb");
        return queryBuilder.b().i_2;
    }

    /** The client the module fetches use: the shared wiki client. */
    public final o4.z_2 defaultClient() {
        return ClientHolder.getClient();
    }

    public final ResourceLoader getInstance(OSRSWikiApp context) {
        ResourceLoader resourceLoader = ResourceLoader.instance;
        if (resourceLoader == null) {
            synchronized (this) {
                // The loader is checked again inside the lock, so racing callers share one loader.
                resourceLoader = ResourceLoader.instance;
                if (resourceLoader == null) {
                    Context applicationContext = context.getApplicationContext();
                    L3.j.d("getApplicationContext(...)", applicationContext);
                    ResourceLoaderFactory resourceLoaderFactoryCompanion = ResourceLoader.Companion;
                    // The provider is built with the companion factory, this class, and the name
                    // and descriptor of defaultClient.
                    RealmPresentation clientProvider = new RealmPresentation(0, resourceLoaderFactoryCompanion, ResourceLoaderFactory.class, "defaultClient", "defaultClient()Lokhttp3/OkHttpClient;", 0, 0, 0);
                    resourceLoader = new ResourceLoader(applicationContext, clientProvider);
                    ResourceLoader.instance = resourceLoader;
                }
            }
        }
        return resourceLoader;
    }
}

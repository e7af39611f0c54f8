package app.offline.loader;

import W3.C_2;
import W3.M_2;

import android.content.Context;

import java.util.List;

public final class ResourceLoader {
    public static volatile ResourceLoader instance;
    public static final ResourceLoaderFactory Companion = new ResourceLoaderFactory();
    /**
     * mediawiki.widgets is the only entry fetched with more than scripts.
     */
    public static final List<EssentialModule> essentialModules = x3.j.b0(new EssentialModule[]{new EssentialModule("jquery", true), new EssentialModule("oojs", true),
            new EssentialModule("oojs-ui-core", true), new EssentialModule("oojs-ui-widgets", true), new EssentialModule("mediawiki.widgets", false)});
    /**
     * This list also holds mediawiki.* modules that are not in essentialModules.
     */
    public static final List moduleLoadOrder = x3.j.b0(new String[]{"jquery", "oojs", "mediawiki.base", "mediawiki.util",
            "mediawiki.page.ready", "oojs-ui-core", "oojs-ui-widgets", "mediawiki.widgets"});
    /** The modules whose scripts the module cache warms, in load order (moduleLoadOrder). */
    public static final List<String> scriptModules = moduleLoadOrder;
    public final RealmPresentation clientProvider;
    public final RealmViewHolder moduleCache;
    public final b4.d_2 scope;

    public ResourceLoader(Context context, RealmPresentation clientProvider) {
        this.clientProvider = clientProvider;
        this.moduleCache = RealmViewHolder.Companion.getInstance(context);
        d4.f_2 dispatcher = M_2.a;
        this.scope = C_2.b(d4.e_2.d);
    }

    /** The load.php URL of one module: ?modules=name, plus only=scripts when onlyScripts is set. */
    public static String moduleUrl(String name, boolean onlyScripts) {
        okhttp3.HttpUrl.Builder builder = okhttp3.HttpUrl.get(BaseUrls.of("https://oldschool.runescape.wiki/load.php")).newBuilder();
        builder.addQueryParameter("modules", name);
        if (onlyScripts) {
            builder.addQueryParameter("only", "scripts");
        }
        return builder.build().toString();
    }

    // Returns the "modules" query value of a load.php URL, or the URL itself when there is none
    public static final String extractModules(ResourceLoader resourceLoader, String url) {
        // For example, "load.php?modules=oojs&skin=minerva" gives "oojs".
        String modules = T3.l_2.L0(T3.l_2.I0(url, "modules="), "&");
        return modules.length() == 0 ? url : modules;
    }
}

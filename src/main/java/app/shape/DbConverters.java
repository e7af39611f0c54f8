package app.shape;

import app.page2.Namespace;
import dataclient.WikiSite;

/**
 * Room type converters of the app database: WikiSite is stored by its base URL, Namespace by its
 * enum name. The int passed at construction is not used by the conversions.
 */
public final class DbConverters {
    public final int kind;

    public DbConverters(int kind) {
        this.kind = kind;
    }

    public static String fromWiki(WikiSite wiki) {
        return wiki != null ? wiki.url : null;
    }

    public static String fromWikiSite(WikiSite wiki) {
        return fromWiki(wiki);
    }

    public static WikiSite toWikiSite(String value) {
        return value != null ? new WikiSite(value) : null;
    }

    public static Namespace toNamespace(String value) {
        return value != null ? Namespace.valueOf(value) : null;
    }
}

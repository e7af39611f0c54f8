package dataclient;

/**
 * The wiki a saved page belongs to (com.veltelix.osrswiki.dataclient.WikiSite), stored in the
 * ReadingListPage "wiki" column by its base URL.
 */
public final class WikiSite {
    public static final WikiSite DEFAULT = new WikiSite("https://oldschool.runescape.wiki");

    public final String url;

    public WikiSite(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WikiSite && url.equals(((WikiSite) other).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}

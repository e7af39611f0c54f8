package app.page2;

/** MediaWiki namespace of a page (com.veltelix.osrswiki.page.Namespace), stored by its name(). */
public enum Namespace {
    MAIN
}

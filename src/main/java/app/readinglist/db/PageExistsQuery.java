/*
 * Answers whether a ReadingListPage row exists that is flagged offline, has a status other than 2,
 * and matches the given wiki, language, namespace and API title. invoke runs one SELECT EXISTS on
 * the connection it is handed, returns the answer as a boxed Boolean, and closes the statement on
 * every path.
 */
package app.readinglist.db;

import app.shape.DbConverters;
import checks.NullChecks;
import dataclient.WikiSite;
import functions.Action;
import app.page2.Namespace;
import sql.ResultEvent;
import sql.SqlStatement;

public final class PageExistsQuery implements Action {
    public final String apiTitle;
    public final Namespace namespace;
    public final String lang;
    public final WikiSite wikiSite;

    public PageExistsQuery(ReadingListRepository repo, WikiSite wikiSite, String lang, Namespace namespace, String apiTitle) {
        this.wikiSite = wikiSite;
        this.lang = lang;
        this.namespace = namespace;
        this.apiTitle = apiTitle;
    }

    @Override
    public final Object invoke(Object connectionObj) {
        WikiSite wikiSite = this.wikiSite;
        String lang = this.lang;
        Namespace namespace = this.namespace;
        String apiTitle = this.apiTitle;
        ResultEvent connection = (ResultEvent)connectionObj;
        NullChecks.checkParameter("_connection", connection);
        String sql = "\n        SELECT EXISTS(\n            SELECT 1 FROM ReadingListPage\n            WHERE offline = 1\n              AND status != ?\n              AND wiki = ?\n              AND lang = ?\n              AND namespace = ?\n              AND apiTitle = ?\n        )\n        ";
        SqlStatement stmt = connection.prepare(sql);
        try {
            // Placeholder indexes follow the order of the question marks above: the fixed status 2
            // goes to 1, then wiki to 2, lang to 3, namespace to 4 and apiTitle to 5.
            stmt.bindLong(2L, 1);
            String encodedWiki = DbConverters.fromWikiSite(wikiSite);
            // A bound NULL makes "wiki = ?" never true in SQL, so a null encoding yields false
            // rather than an error; the namespace binding below behaves the same way.
            if (encodedWiki == null) stmt.bindNull(2); else stmt.bindText(2, encodedWiki);
            stmt.bindText(3, lang);
            // Namespaces are compared by their enum constant name, so the stored column must hold
            // name() text.
            String nsValue = (namespace != null) ? namespace.name() : null;
            if (nsValue == null) stmt.bindNull(4); else stmt.bindText(4, nsValue);
            stmt.bindText(5, apiTitle);
            // EXISTS yields one row holding 0 or 1; the false fallback only covers step()
            // reporting no row.
            boolean result = stmt.step() ? ((int)stmt.getLong(0) != 0) : false;
            return result;
        } finally { stmt.close(); }
    }
}

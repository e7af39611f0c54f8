/*
 * Runs caller-supplied SQL that takes a list of numeric ids plus a trailing placeholder bound to
 * the constant 2, in one of three binding shapes picked by kind. Kind 0 turns the selected
 * ReadingListPage rows into a list. Kind 1 also binds a leading 2 ahead of the ids. Each
 * invocation prepares its statement from the connection passed in and closes it in a finally
 * block, so one instance can be invoked more than once.
 */
package app.readinglist.db;

import app.news.DbUtil;
import app.shape.DbConverters;
import checks.NullChecks;
import dataclient.WikiSite;
import functions.Action;
import app.readinglist.ReadingListPage;
import app.page2.Namespace;
import sql.ResultEvent;
import sql.SqlStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PageListQuery implements Action {
    /**
     * Selects the binding shape in invoke: 0, 1, or anything else; the constructor taking a
     * repository always sets 0.
     */
    public final int kind;
    public final String sql;
    /**
     * Elements must be Numbers, since each is read with longValue(); the default kind also needs
     * an ArrayList because of its cast.
     */
    public final List ids;
    /**
     * Gives the position of the trailing placeholder, so it must equal the number of elements in
     * ids or the trailing 2 lands on the wrong slot.
     */
    public final int idCount;

    /**
     * Always builds kind 0; the repository argument is not stored.
     */
    public PageListQuery(String sql, List ids, int idCount, ReadingListRepository repository) {
        this.kind = 0;
        this.sql = sql;
        this.ids = ids;
        this.idCount = idCount;
    }

    /**
     * Argument order differs from the other constructor: idCount comes first and kind second.
     */
    public PageListQuery(int idCount, int kind, String sql, List ids) {
        this.kind = kind;
        this.sql = sql;
        this.ids = ids;
        this.idCount = idCount;
    }

    // Kind 0 loads the matching pages; the other kinds run an update and return the changed row count.
    @Override
    public final Object invoke(Object connectionObj) {
        switch (kind) {
            case 0: {
                List ids = this.ids;
                int idCount = this.idCount;
                ResultEvent connection = (ResultEvent)connectionObj;
                NullChecks.checkParameter("_connection", connection);
                String sql = this.sql;
                SqlStatement stmt = connection.prepare(sql);
                try {
                    Iterator it = ids.iterator();
                    int idx = 1;
                    // Ids fill placeholders 1..n in iteration order; for ids [5, 9] with idCount 2
                    // this binds 5 at 1, 9 at 2, then the constant 2 at 3.
                    while (it.hasNext()) {
                        long id = ((Number)it.next()).longValue();
                        stmt.bindLong(id, idx);
                        idx++;
                    }
                    stmt.bindLong(2L, idCount + 1);
                    List result = new ArrayList();
                    // Column positions are looked up by name once, before the row loop, so the
                    // SQL's column order does not matter but all nineteen names must appear in its
                    // result.
                    int colIdx0 = DbUtil.getColumnIndexOrThrow(stmt, "wiki");
                    int colIdx1 = DbUtil.getColumnIndexOrThrow(stmt, "namespace");
                    int colIdx2 = DbUtil.getColumnIndexOrThrow(stmt, "displayTitle");
                    int colIdx3 = DbUtil.getColumnIndexOrThrow(stmt, "apiTitle");
                    int colIdx4 = DbUtil.getColumnIndexOrThrow(stmt, "description");
                    int colIdx5 = DbUtil.getColumnIndexOrThrow(stmt, "thumbUrl");
                    int colIdx6 = DbUtil.getColumnIndexOrThrow(stmt, "listId");
                    int colIdx7 = DbUtil.getColumnIndexOrThrow(stmt, "id");
                    int colIdx8 = DbUtil.getColumnIndexOrThrow(stmt, "mtime");
                    int colIdx9 = DbUtil.getColumnIndexOrThrow(stmt, "atime");
                    int colIdx10 = DbUtil.getColumnIndexOrThrow(stmt, "offline");
                    int colIdx11 = DbUtil.getColumnIndexOrThrow(stmt, "status");
                    int colIdx12 = DbUtil.getColumnIndexOrThrow(stmt, "sizeBytes");
                    int colIdx13 = DbUtil.getColumnIndexOrThrow(stmt, "lang");
                    int colIdx14 = DbUtil.getColumnIndexOrThrow(stmt, "revId");
                    int colIdx15 = DbUtil.getColumnIndexOrThrow(stmt, "remoteId");
                    int colIdx16 = DbUtil.getColumnIndexOrThrow(stmt, "mediaWikiPageId");
                    int colIdx17 = DbUtil.getColumnIndexOrThrow(stmt, "downloadProgress");
                    int colIdx18 = DbUtil.getColumnIndexOrThrow(stmt, "durableSettlementVersion");
                    while (stmt.step()) {
                        // wiki and namespace pass through DbConverters and must decode to a value;
                        // a null from the converter throws IllegalStateException and abandons the
                        // whole list.
                        WikiSite a0 = DbConverters.toWikiSite(stmt.isNull(colIdx0) ? null : stmt.getText(colIdx0));
                        if (a0 == null) throw new IllegalStateException("Expected NON-NULL 'com.veltelix.osrswiki.dataclient.WikiSite', but it was NULL.");
                        Namespace b0 = DbConverters.toNamespace(stmt.isNull(colIdx1) ? null : stmt.getText(colIdx1));
                        if (b0 == null) throw new IllegalStateException("Expected NON-NULL 'com.veltelix.osrswiki.page.Namespace', but it was NULL.");
                        // description, thumbUrl and mediaWikiPageId are the only columns checked
                        // for NULL; offline becomes true for any non-zero integer, and the int
                        // fields are narrowed from longs by casting.
                        result.add(new ReadingListPage(a0, b0, stmt.getText(colIdx2), stmt.getText(colIdx3),
                            stmt.isNull(colIdx4) ? null : stmt.getText(colIdx4),
                            stmt.isNull(colIdx5) ? null : stmt.getText(colIdx5),
                            stmt.getLong(colIdx6), stmt.getLong(colIdx7), stmt.getLong(colIdx8),
                            stmt.getLong(colIdx9), ((int)stmt.getLong(colIdx10)) != 0,
                            stmt.getLong(colIdx11), stmt.getLong(colIdx12), stmt.getText(colIdx13),
                            stmt.getLong(colIdx14), stmt.getLong(colIdx15),
                            stmt.isNull(colIdx16) ? null : (int)stmt.getLong(colIdx16),
                            (int)stmt.getLong(colIdx17), (int)stmt.getLong(colIdx18)));
                    }
                    // An empty result set gives an empty list, not null.
                    return result;
                } finally { stmt.close(); }
            }
            case 1: {
                List ids = this.ids;
                int idCount = this.idCount;
                ResultEvent connection = (ResultEvent)connectionObj;
                NullChecks.checkParameter("_connection", connection);
                String sql = this.sql;
                SqlStatement stmt = connection.prepare(sql);
                try {
                    // Kind 1 puts the constant 2 first, so the ids start at 2 and the trailing 2
                    // moves to idCount + 2; for ids [7] this binds 2 at 1, 7 at 2 and 2 at 3.
                    stmt.bindLong(2L, 1);
                    Iterator it = ids.iterator();
                    int idx = 2;
                    while (it.hasNext()) {
                        long id = ((Number)it.next()).longValue();
                        stmt.bindLong(id, idx);
                        idx++;
                    }
                    stmt.bindLong(2L, idCount + 2);
                    // A single step runs the statement; no rows are read back.
                    stmt.step();
                    return DbUtil.getTotalChangedRows(connection);
                } finally { stmt.close(); }
            }
            default: {
                // This cast throws ClassCastException when ids is any List other than an
                // ArrayList.
                ArrayList ids = (ArrayList)this.ids;
                int idCount = this.idCount;
                ResultEvent connection = (ResultEvent)connectionObj;
                NullChecks.checkParameter("_connection", connection);
                String sql = this.sql;
                SqlStatement stmt = connection.prepare(sql);
                try {
                    // Uses the same positions as kind 0: ids at 1..n and the constant 2 at idCount
                    // + 1.
                    int argIdx = 1;
                    for (Object elem : ids) {
                        long id = ((Number)elem).longValue();
                        stmt.bindLong(id, argIdx);
                        argIdx++;
                    }
                    stmt.bindLong(2L, idCount + 1);
                    stmt.step();
                    return DbUtil.getTotalChangedRows(connection);
                } finally { stmt.close(); }
            }
        }
    }
}

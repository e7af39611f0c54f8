/*
 * Bundles five database operations and one cache-age test into a single Action, chosen by kind and
 * driven by one long value. For the SQL kinds, invoke receives a SqlConnection, prepares one
 * statement, binds the long, reads or writes rows and closes the statement in a finally block, so
 * it is released even when reading throws. Kinds 0 and 1 work on offline_objects, kinds 3, 4 and
 * the default work on ReadingListPage, and kind 2 instead receives a map entry and tests the age
 * of its CacheEntry.
 */
package app.offline;

import app.prewarm.CacheEntry;

import dataclient.WikiSite;

import app.func.Action;

import app.news.DbUtil;

import app.page2.Namespace;

import app.readinglist.ReadingListPage;

import app.shape.DbConverters;

import app.sql.SqlConnection;
import app.sql.SqlStatement;

import java.util.ArrayList;
import java.util.Map;

import L3.j;

import w3.x_2;

public final class OfflineDbAction implements Action {
    /**
     * Selects the branch of invoke: 0 to 4 are separate cases, and any other value runs the
     * single-row lookup of a reading-list page by id.
     */
    public final int kind;
    /**
     * Read as a row id, a status code or a time in milliseconds depending on kind, so the same
     * field means different things per case.
     */
    public final long value;

    public OfflineDbAction(long id, int kind) {
        this.kind = kind;
        this.value = id;
    }

    public OfflineDbAction(long id, Object source, int kind) {
        this.kind = kind;
        this.value = id;
    }

    @Override
    public Object invoke(Object obj) {
        int i = this.kind;
        long id = this.value;
        switch (i) {
            // Deletes the offline_objects row whose id equals the value; bindLong takes the value
            // first and the 1-based parameter slot second. An unknown id deletes nothing and still
            // returns x_2.a.
            case 0: {
                SqlConnection _connection = (SqlConnection) obj;
                j.e("_connection", _connection);
                SqlStatement statement = _connection.prepare("DELETE FROM offline_objects WHERE id = ?");
                try {
                    statement.bindLong(id, 1);
                    statement.step();
                } finally {
                    statement.close();
                }
                return x_2.a;
            }
            // Finds reading-list objects whose usedByStr holds the value between pipe characters.
            // SQLite turns the bound integer into text for the concatenation, so for value 42 the
            // pattern becomes '%|42|%', which matches '|7|42|' but not '|142|'; the pipes keep one
            // id from matching inside a longer one.
            case 1: {
                SqlConnection _connection = (SqlConnection) obj;
                j.e("_connection", _connection);
                SqlStatement statement = _connection.prepare("SELECT * FROM offline_objects WHERE saveType = 'READING_LIST' AND usedByStr LIKE '%|' || ? || '|%'");
                try {
                    statement.bindLong(id, 1);
                    // Column positions are resolved once before stepping, so each row is read by
                    // index; a column missing from the result stops the query before any row is
                    // read.
                    int idIndex = DbUtil.getColumnIndexOrThrow(statement, "id");
                    int urlIndex = DbUtil.getColumnIndexOrThrow(statement, "url");
                    int langIndex = DbUtil.getColumnIndexOrThrow(statement, "lang");
                    int pathIndex = DbUtil.getColumnIndexOrThrow(statement, "path");
                    int statusIndex = DbUtil.getColumnIndexOrThrow(statement, "status");
                    int usedByStrIndex = DbUtil.getColumnIndexOrThrow(statement, "usedByStr");
                    int saveTypeIndex = DbUtil.getColumnIndexOrThrow(statement, "saveType");
                    ArrayList arrayList = new ArrayList();
                    // Each step yields one row; an empty result returns an empty list, never null.
                    // status is stored as a long and narrowed to int.
                    while (statement.step()) {
                        arrayList.add(new OfflineObject(statement.getLong(idIndex), statement.getText(urlIndex), statement.getText(langIndex), statement.getText(pathIndex), (int) statement.getLong(statusIndex), statement.getText(usedByStrIndex), statement.getText(saveTypeIndex)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            // Here the long is a time in milliseconds, not an id: the entry counts as stale once
            // 300000 ms (five minutes) or more have passed since storedAtMillis. For example,
            // 1,000,000 minus 700,000 gives 300,000 and returns true, while 999,999 minus 700,000
            // gives false.
            case 2: {
                Map.Entry entry = (Map.Entry) obj;
                j.e("it", entry);
                CacheEntry cacheEntry = (CacheEntry) entry.getValue();
                return Boolean.valueOf(this.value - cacheEntry.storedAtMillis >= 300000);
            }
            // Marks one reading-list page offline with status 3 and resets downloadProgress to 0.
            // Status 3 is bound twice, once as the new value and once in the guard, so a row that
            // is already offline with status 3 is left alone and is not counted as changed.
            case 3: {
                SqlConnection _connection = (SqlConnection) obj;
                j.e("_connection", _connection);
                SqlStatement statement = _connection.prepare("\n        UPDATE ReadingListPage\n        SET offline = 1,\n            status = ?,\n            downloadProgress = 0\n        WHERE id = ?\n          AND NOT (offline = 1 AND status = ?)\n        ");
                int changedRows;
                try {
                    statement.bindLong(3L, 1);
                    statement.bindLong(id, 2);
                    statement.bindLong(3L, 3);
                    statement.step();
                    // The change count is read right after step on the same connection, before the
                    // statement closes; for an existing id the first call returns 1 and an
                    // immediate repeat returns 0, and an unknown id returns 0.
                    changedRows = DbUtil.countChangedRows(_connection);
                } finally {
                    statement.close();
                }
                return Integer.valueOf(changedRows);
            }
            // Loads every reading-list page whose status equals the value, mapping all columns of
            // each row into a ReadingListPage; no match gives an empty list.
            case 4: {
                SqlConnection _connection = (SqlConnection) obj;
                j.e("_connection", _connection);
                SqlStatement statement = _connection.prepare("SELECT * FROM ReadingListPage WHERE status = ?");
                try {
                    statement.bindLong(id, 1);
                    int wikiIndex = DbUtil.getColumnIndexOrThrow(statement, "wiki");
                    int namespaceIndex = DbUtil.getColumnIndexOrThrow(statement, "namespace");
                    int displayTitleIndex = DbUtil.getColumnIndexOrThrow(statement, "displayTitle");
                    int apiTitleIndex = DbUtil.getColumnIndexOrThrow(statement, "apiTitle");
                    int descriptionIndex = DbUtil.getColumnIndexOrThrow(statement, "description");
                    int thumbUrlIndex = DbUtil.getColumnIndexOrThrow(statement, "thumbUrl");
                    int listIdIndex = DbUtil.getColumnIndexOrThrow(statement, "listId");
                    int idIndex = DbUtil.getColumnIndexOrThrow(statement, "id");
                    int mtimeIndex = DbUtil.getColumnIndexOrThrow(statement, "mtime");
                    int atimeIndex = DbUtil.getColumnIndexOrThrow(statement, "atime");
                    int offlineIndex = DbUtil.getColumnIndexOrThrow(statement, "offline");
                    int statusIndex = DbUtil.getColumnIndexOrThrow(statement, "status");
                    int sizeBytesIndex = DbUtil.getColumnIndexOrThrow(statement, "sizeBytes");
                    int langIndex = DbUtil.getColumnIndexOrThrow(statement, "lang");
                    int revIdIndex = DbUtil.getColumnIndexOrThrow(statement, "revId");
                    int remoteIdIndex = DbUtil.getColumnIndexOrThrow(statement, "remoteId");
                    int mediaWikiPageIdIndex = DbUtil.getColumnIndexOrThrow(statement, "mediaWikiPageId");
                    int downloadProgressIndex = DbUtil.getColumnIndexOrThrow(statement, "downloadProgress");
                    int durableSettlementVersionIndex = DbUtil.getColumnIndexOrThrow(statement, "durableSettlementVersion");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // wiki and namespace are read as nullable text and converted; if a
                        // converter returns null, the whole query aborts with
                        // IllegalStateException rather than building a page without them.
                        String wikiText = statement.isNull(wikiIndex) ? null : statement.getText(wikiIndex);
                        WikiSite wikiSite = DbConverters.toWikiSite(wikiText);
                        if (wikiSite == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.veltelix.osrswiki.dataclient.WikiSite', but it was NULL.");
                        }
                        String namespaceText = statement.isNull(namespaceIndex) ? null : statement.getText(namespaceIndex);
                        Namespace namespace = DbConverters.toNamespace(namespaceText);
                        if (namespace == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.veltelix.osrswiki.page.Namespace', but it was NULL.");
                        }
                        String displayTitle = statement.getText(displayTitleIndex);
                        String apiTitle = statement.getText(apiTitleIndex);
                        // description and thumbUrl stay null when the column is NULL, while
                        // displayTitle, apiTitle and lang are read without a null check.
                        String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                        String thumbUrl = statement.isNull(thumbUrlIndex) ? null : statement.getText(thumbUrlIndex);
                        long listId = statement.getLong(listIdIndex);
                        long pageId = statement.getLong(idIndex);
                        long mtime = statement.getLong(mtimeIndex);
                        long atime = statement.getLong(atimeIndex);
                        // offline is stored as an integer and any nonzero value becomes true. The
                        // long columns keep full width, but mediaWikiPageId, downloadProgress and
                        // durableSettlementVersion are narrowed to int, and a NULL mediaWikiPageId
                        // becomes a null Integer.
                        boolean offline = ((int) statement.getLong(offlineIndex)) != 0;
                        long status = statement.getLong(statusIndex);
                        long sizeBytes = statement.getLong(sizeBytesIndex);
                        String lang = statement.getText(langIndex);
                        long revId = statement.getLong(revIdIndex);
                        long remoteId = statement.getLong(remoteIdIndex);
                        arrayList.add(new ReadingListPage(wikiSite, namespace, displayTitle, apiTitle, description, thumbUrl, listId, pageId, mtime, atime, offline, status, sizeBytes, lang, revId, remoteId, statement.isNull(mediaWikiPageIdIndex) ? null : Integer.valueOf((int) statement.getLong(mediaWikiPageIdIndex)), (int) statement.getLong(downloadProgressIndex), (int) statement.getLong(durableSettlementVersionIndex)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            // Any kind outside 0 to 4 fetches the page whose id equals the value, with the same
            // column mapping and null checks as kind 4 but stepping only once.
            default: {
                SqlConnection _connection = (SqlConnection) obj;
                j.e("_connection", _connection);
                SqlStatement statement = _connection.prepare("SELECT * FROM ReadingListPage WHERE id = ?");
                try {
                    statement.bindLong(id, 1);
                    int wikiIndex = DbUtil.getColumnIndexOrThrow(statement, "wiki");
                    int namespaceIndex = DbUtil.getColumnIndexOrThrow(statement, "namespace");
                    int displayTitleIndex = DbUtil.getColumnIndexOrThrow(statement, "displayTitle");
                    int apiTitleIndex = DbUtil.getColumnIndexOrThrow(statement, "apiTitle");
                    int descriptionIndex = DbUtil.getColumnIndexOrThrow(statement, "description");
                    int thumbUrlIndex = DbUtil.getColumnIndexOrThrow(statement, "thumbUrl");
                    int listIdIndex = DbUtil.getColumnIndexOrThrow(statement, "listId");
                    int idIndex = DbUtil.getColumnIndexOrThrow(statement, "id");
                    int mtimeIndex = DbUtil.getColumnIndexOrThrow(statement, "mtime");
                    int atimeIndex = DbUtil.getColumnIndexOrThrow(statement, "atime");
                    int offlineIndex = DbUtil.getColumnIndexOrThrow(statement, "offline");
                    int statusIndex = DbUtil.getColumnIndexOrThrow(statement, "status");
                    int sizeBytesIndex = DbUtil.getColumnIndexOrThrow(statement, "sizeBytes");
                    int langIndex = DbUtil.getColumnIndexOrThrow(statement, "lang");
                    int revIdIndex = DbUtil.getColumnIndexOrThrow(statement, "revId");
                    int remoteIdIndex = DbUtil.getColumnIndexOrThrow(statement, "remoteId");
                    int mediaWikiPageIdIndex = DbUtil.getColumnIndexOrThrow(statement, "mediaWikiPageId");
                    int downloadProgressIndex = DbUtil.getColumnIndexOrThrow(statement, "downloadProgress");
                    int durableSettlementVersionIndex = DbUtil.getColumnIndexOrThrow(statement, "durableSettlementVersion");
                    if (statement.step()) {
                        String wikiText = statement.isNull(wikiIndex) ? null : statement.getText(wikiIndex);
                        WikiSite wikiSite = DbConverters.toWikiSite(wikiText);
                        if (wikiSite == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.veltelix.osrswiki.dataclient.WikiSite', but it was NULL.");
                        }
                        String namespaceText = statement.isNull(namespaceIndex) ? null : statement.getText(namespaceIndex);
                        Namespace namespace = DbConverters.toNamespace(namespaceText);
                        if (namespace == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.veltelix.osrswiki.page.Namespace', but it was NULL.");
                        }
                        String displayTitle = statement.getText(displayTitleIndex);
                        String apiTitle = statement.getText(apiTitleIndex);
                        String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                        String thumbUrl = statement.isNull(thumbUrlIndex) ? null : statement.getText(thumbUrlIndex);
                        long listId = statement.getLong(listIdIndex);
                        long pageId = statement.getLong(idIndex);
                        long mtime = statement.getLong(mtimeIndex);
                        long atime = statement.getLong(atimeIndex);
                        boolean offline = ((int) statement.getLong(offlineIndex)) != 0;
                        long status = statement.getLong(statusIndex);
                        long sizeBytes = statement.getLong(sizeBytesIndex);
                        String lang = statement.getText(langIndex);
                        long revId = statement.getLong(revIdIndex);
                        long remoteId = statement.getLong(remoteIdIndex);
                        Integer mediaWikiPageId = statement.isNull(mediaWikiPageIdIndex) ? null : Integer.valueOf((int) statement.getLong(mediaWikiPageIdIndex));
                        return new ReadingListPage(wikiSite, namespace, displayTitle, apiTitle, description, thumbUrl, listId, pageId, mtime, atime, offline, status, sizeBytes, lang, revId, remoteId, mediaWikiPageId, (int) statement.getLong(downloadProgressIndex), (int) statement.getLong(durableSettlementVersionIndex));
                    }
                    // No matching row returns null, so callers must handle a missing page.
                    return null;
                } finally {
                    statement.close();
                }
            }
        }
    }
}

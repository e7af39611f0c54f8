/*
 * Runs one of ten small jobs, chosen by the int given at construction, around the single captured
 * string argument. Seven cases run fixed SQL through the incoming C0.a_2 with argument as the only
 * parameter. The other three test or combine the incoming value against argument. Reads of
 * article_meta, offline_page_fts, history_entries and offline_objects turn columns into entity
 * objects: multi-row queries return a list, single-row ones the entity or null, and the two
 * deletes return x_2.a.
 */
package app.db;

import com.veltelix.osrswiki.history.db.HistoryEntry;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmRecord;

import app.offline.OfflineObject;
import app.text.AccessibilityText;
import map.underground.MapManifestUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import w3.x_2;

public final class OfflineDbQuery implements K3.l_2 {
    public final int switching_field;
    public final String argument;

    /**
     * i picks the case in j, and values above 8 reach the default layer check; str is the one
     * value every case works with.
     */
    public OfflineDbQuery(int i, String str) {
        this.switching_field = i;
        this.argument = str;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.switching_field) {
            case 0:
                C0.a_2 connection = (C0.a_2) obj;
                // argument is used as the LIKE pattern as given, so any % or _ wildcards must
                // already be in it. No matching rows give an empty list.
                C0.c_2 statement = connection.d0("SELECT * FROM article_meta WHERE title LIKE ?");
                try {
                    String str = this.argument;
                    statement.E(1, str);
                    int columnIndex = z0.i.h(statement, "id");
                    int columnIndex2 = z0.i.h(statement, "pageId");
                    int columnIndex3 = z0.i.h(statement, "title");
                    int columnIndex4 = z0.i.h(statement, "wikiUrl");
                    int columnIndex5 = z0.i.h(statement, "localFilePath");
                    int columnIndex6 = z0.i.h(statement, "lastFetchedTimestamp");
                    int columnIndex7 = z0.i.h(statement, "revisionId");
                    int columnIndex8 = z0.i.h(statement, "categories");
                    ArrayList arrayList2 = new ArrayList();
                    while (statement.T()) {
                        // revisionId and categories map to null when their column is null, and
                        // pageId is narrowed from long to int.
                        arrayList2.add(new ArticleMetaEntity(statement.getLong(columnIndex), (int) statement.getLong(columnIndex2), statement.l(columnIndex3), statement.l(columnIndex4), statement.l(columnIndex5), statement.getLong(columnIndex6), statement.isNull(columnIndex7) ? null : Long.valueOf(statement.getLong(columnIndex7)), statement.isNull(columnIndex8) ? null : statement.l(columnIndex8)));
                    }
                    return arrayList2;
                } finally {
                    statement.close();
                }
            case 1:
                C0.a_2 connection2 = (C0.a_2) obj;
                // LIMIT 1 read with an if instead of a loop yields the first exact title match, or
                // null when there is none.
                C0.c_2 statement2 = connection2.d0("SELECT * FROM article_meta WHERE title = ? LIMIT 1");
                ArticleMetaEntity articleMeta = null;
                try {
                    String str2 = this.argument;
                    statement2.E(1, str2);
                    int columnIndex9 = z0.i.h(statement2, "id");
                    int columnIndex10 = z0.i.h(statement2, "pageId");
                    int columnIndex11 = z0.i.h(statement2, "title");
                    int columnIndex12 = z0.i.h(statement2, "wikiUrl");
                    int columnIndex13 = z0.i.h(statement2, "localFilePath");
                    int columnIndex14 = z0.i.h(statement2, "lastFetchedTimestamp");
                    int columnIndex15 = z0.i.h(statement2, "revisionId");
                    int columnIndex16 = z0.i.h(statement2, "categories");
                    if (statement2.T()) {
                        articleMeta = new ArticleMetaEntity(statement2.getLong(columnIndex9), (int) statement2.getLong(columnIndex10), statement2.l(columnIndex11), statement2.l(columnIndex12), statement2.l(columnIndex13), statement2.getLong(columnIndex14), statement2.isNull(columnIndex15) ? null : Long.valueOf(statement2.getLong(columnIndex15)), statement2.isNull(columnIndex16) ? null : statement2.l(columnIndex16));
                    }
                } finally {
                    statement2.close();
                }
                return articleMeta;
            case 2:
                C0.a_2 connection3 = (C0.a_2) obj;
                C0.c_2 statement3 = connection3.d0("DELETE FROM offline_page_fts WHERE url = ?");
                try {
                    statement3.E(1, this.argument);
                    // T is called once for the DELETE's effect and its result is ignored; finally
                    // closes the statement even if that call throws.
                    statement3.T();
                } finally {
                    statement3.close();
                }
                return x_2.a;
            case 3:
                C0.a_2 connection4 = (C0.a_2) obj;
                // MATCH reads argument as a full-text query expression, so its operator syntax
                // applies instead of plain substring matching. Each result becomes an
                // OfflinePageFts of url, title and body.
                C0.c_2 statement4 = connection4.d0("SELECT * FROM offline_page_fts WHERE offline_page_fts MATCH ?");
                try {
                    String str3 = this.argument;
                    statement4.E(1, str3);
                    int columnIndex17 = z0.i.h(statement4, "url");
                    int columnIndex18 = z0.i.h(statement4, "title");
                    int columnIndex19 = z0.i.h(statement4, "body");
                    ArrayList arrayList3 = new ArrayList();
                    while (statement4.T()) {
                        arrayList3.add(new OfflinePageFts(statement4.l(columnIndex17), statement4.l(columnIndex18), statement4.l(columnIndex19)));
                    }
                    return arrayList3;
                } finally {
                    statement4.close();
                }
            case 4:
                C0.a_2 connection5 = (C0.a_2) obj;
                // Removes every history entry for that page url, not only the first.
                C0.c_2 statement5 = connection5.d0("DELETE FROM history_entries WHERE page_wikiUrl = ?");
                try {
                    statement5.E(1, this.argument);
                    statement5.T();
                } finally {
                    statement5.close();
                }
                return x_2.a;
            case 5:
                C0.a_2 connection6 = (C0.a_2) obj;
                C0.c_2 statement6 = connection6.d0("SELECT * FROM history_entries WHERE page_wikiUrl = ?");
                HistoryEntry historyEntry = null;
                try {
                    String str4 = this.argument;
                    statement6.E(1, str4);
                    int columnIndex20 = z0.i.h(statement6, "page_wikiUrl");
                    int columnIndex21 = z0.i.h(statement6, "page_displayText");
                    int columnIndex22 = z0.i.h(statement6, "page_pageId");
                    int columnIndex23 = z0.i.h(statement6, "page_apiPath");
                    int columnIndex24 = z0.i.h(statement6, "timestamp");
                    int columnIndex25 = z0.i.h(statement6, "source");
                    int columnIndex26 = z0.i.h(statement6, "is_archived");
                    int columnIndex27 = z0.i.h(statement6, "snippet");
                    int columnIndex28 = z0.i.h(statement6, "thumbnail_url");
                    // Only the first row is read. pageId, snippet and thumbnail_url may be null,
                    // and is_archived counts as true for any non-zero value.
                    if (statement6.T()) {
                        String wikiUrl = statement6.l(columnIndex20);
                        String displayText = statement6.l(columnIndex21);
                        Integer pageId = statement6.isNull(columnIndex22) ? null : Integer.valueOf((int) statement6.getLong(columnIndex22));
                        String apiPath = statement6.l(columnIndex23);
                        Long timestamp = statement6.isNull(columnIndex24) ? null : Long.valueOf(statement6.getLong(columnIndex24));
                        Date date = timestamp != null ? new Date(timestamp.longValue()) : null;
                        // A null timestamp cannot become the non-null Date the entry needs, so
                        // such a stored row makes this case throw IllegalStateException instead of
                        // returning.
                        if (date == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        historyEntry = new HistoryEntry(wikiUrl, displayText, pageId, apiPath, date, (int) statement6.getLong(columnIndex25), ((int) statement6.getLong(columnIndex26)) != 0, statement6.isNull(columnIndex27) ? null : statement6.l(columnIndex27), statement6.isNull(columnIndex28) ? null : statement6.l(columnIndex28));
                    }
                } finally {
                    statement6.close();
                }
                return historyEntry;
            case 6:
                C0.a_2 connection7 = (C0.a_2) obj;
                C0.c_2 statement7 = connection7.d0("SELECT * FROM offline_objects WHERE url = ? LIMIT 1");
                try {
                    statement7.E(1, this.argument);
                    int columnIndex29 = z0.i.h(statement7, "id");
                    int columnIndex30 = z0.i.h(statement7, "url");
                    int columnIndex31 = z0.i.h(statement7, "lang");
                    int columnIndex32 = z0.i.h(statement7, "path");
                    int columnIndex33 = z0.i.h(statement7, "status");
                    int columnIndex34 = z0.i.h(statement7, "usedByStr");
                    int columnIndex35 = z0.i.h(statement7, "saveType");
                    OfflineObject offlineObject = null;
                    // Yields the first offline object whose url equals argument exactly, or null.
                    if (statement7.T()) {
                        offlineObject = new OfflineObject(statement7.getLong(columnIndex29), statement7.l(columnIndex30), statement7.l(columnIndex31), statement7.l(columnIndex32), (int) statement7.getLong(columnIndex33), statement7.l(columnIndex34), statement7.l(columnIndex35));
                    }
                    return offlineObject;
                } finally {
                    statement7.close();
                }
            case 7:
                String str5 = (String) obj;
                // equals makes the match exact and case-sensitive; a null incoming value throws
                // NullPointerException.
                return Boolean.valueOf(str5.equals(this.argument));
            case 8:
                String str6 = (String) obj;
                String str7 = this.argument;
                // When v0 holds for the incoming string, the result is the longer of it and
                // argument, with ties going to the incoming one: lengths 3 and 5 give argument, 5
                // and 5 give the incoming string. Otherwise argument and the incoming string go to
                // AccessibilityText.merge in that order.
                return T3.l_2.v0(str6) ? str6.length() >= str7.length() ? str6 : str7 : AccessibilityText.merge(str7, str6);
            default:
                osrsRealmRecord record = (osrsRealmRecord) obj;
                String str8 = record.layer;
                boolean matches = false;
                // Gives true only when a holds for the record's layer and argument, and also for
                // the layer and "surface" or "realms".
                if (L3.j.a(str8, this.argument)) {
                    List layerKeys = MapManifestUtil.LAYER_KEYS;
                    matches = L3.j.a(str8, "surface") || L3.j.a(str8, "realms");
                }
                return Boolean.valueOf(matches);
        }
    }
}

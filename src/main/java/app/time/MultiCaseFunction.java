/*
 * Routes one untyped argument to a handler picked by the kind fixed at construction, so one class
 * can serve as many different single-argument callbacks. The handlers fall into a few groups:
 * character tests for date-time text, SQL reads and a delete over the ReadingList, ReadingListPage
 * and recent_searches tables, helpers that return matched or decoded regex text, and small key
 * extractors for sorting and lookup. j does the dispatch and casts the argument to the type each
 * handler expects, so a caller must pass a value of that type for the kind it built. The only
 * state is the final kind, so calls share nothing else.
 */
package app.time;

import android.view.View;

import com.veltelix.osrswiki.database.AppDatabase;
import com.veltelix.osrswiki.network.SearchResult;
import com.veltelix.osrswiki.news.model.UpdateItem;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmLink;

import dataclient.WikiSite;
import db.DatabaseProvider;
import db.DatabaseTask;
import app.insets.ArticleInsetsListener;
import app.offline.OfflineObject;
import app.offline.OfflineObjectDao;
import app.page2.Namespace;
import app.prewarm.ArticlePrewarmRequest;
import app.readinglist.entity.PageEntity;
import app.readinglist.ReadingListPage;
import app.recentsearch.RecentSearch;
import app.readinglist.search.ServiceProvider;
import settings.SettingsViewUtil;
import app.shape.DbConverters;
import ui.ViewUtil;
import underground.UndergroundItem;

import W3.v_2;

import l4.o_2;

import app.jsonreader.w_2;

import s0.t0_2;

import w3.x_2;

import java.util.ArrayList;
import java.util.Map;

/**
 * A single-argument function whose behaviour is selected by {@link #kind}.
 */
public final class MultiCaseFunction implements K3.l_2 {
    /**
     * Chooses the branch in j; values 0 to 28 each have their own case, and every other value,
     * negative ones included, falls through to the default branch.
     */
    public final int kind;

    public MultiCaseFunction(int kind) {
        this.kind = kind;
    }

    public MultiCaseFunction(int kind, Object arg) {
        this.kind = kind;
    }

    /**
     * A mismatched argument type fails with ClassCastException at the cast in the chosen case, and
     * a null Character fails with NullPointerException inside the character tests when charValue
     * is called.
     */
    @Override
    public Object j(Object obj) {
        switch (kind) {
            case 0:
                return isDash((Character) obj);
            case 1:
                return isTimeSeparator((Character) obj);
            case 2:
                return isColon((Character) obj);
            case 3:
                return isTimeColon((Character) obj);
            case 4:
                return isDigit((Character) obj);
            case 5:
                return createInsetsListener((ArticlePrewarmRequest) obj);
            case 6:
                return safeCast((A3.g_2) obj);
            case 7:
                return loadDefaultList((C0.a_2) obj);
            case 8:
                return loadSavedPagesList((C0.a_2) obj);
            case 9:
                return sumOfflineSize((C0.a_2) obj);
            case 10:
                return loadOfflinePages((C0.a_2) obj);
            // Kind 11 ignores its argument entirely and returns the same boxed long on every call.
            case 11:
                return 80L;
            case 12:
                return findOfflineObject((String) obj);
            case 13:
                return matchedText((T3.g_2) obj);
            case 14:
                return appendWildcard((String) obj);
            case 15:
                {
                    // Only the b flag is written here, so a and c keep whatever values the builder
                    // already had, unlike the default branch which sets all three.
                    l4.h_2 Json = (l4.h_2) obj;
                    L3.j.e("$this$Json", Json);
                    Json.b = true;
                    return x_2.a;
                }
            case 16:
                return searchResultId((SearchResult) obj);
            case 17:
                return decodeNumericEntity((T3.g_2) obj);
            case 18:
                return clearRecentSearches((C0.a_2) obj);
            case 19:
                return loadRecentSearches((C0.a_2) obj);
            case 20:
                return onUpdateItem((UpdateItem) obj);
            case 21:
                return onString((String) obj);
            case 22:
                return bindHolder((t0_2) obj);
            case 23:
                return buildJsonElementDescriptor((i4.a_2) obj);
            case 24:
                {
                    Intrinsics_check:
                    L3.j.e("<destruct>", (Map.Entry) obj);
                    // The key goes through w_2.a rather than a plain append, while the value uses
                    // StringBuilder.append(Object), which writes its toString form after the
                    // colon.
                    String str1 = (String) ((Map.Entry) obj).getKey();
                    kotlinx.serialization.json.JsonElement jsonElement = (kotlinx.serialization.json.JsonElement) ((Map.Entry) obj).getValue();
                    StringBuilder sb = new StringBuilder();
                    w_2.a(sb, str1);
                    sb.append(':');
                    sb.append(jsonElement);
                    return sb.toString();
                }
            case 25:
                return Boolean.valueOf(isAvailable((osrsRealmLink) obj));
            case 26:
                return itemKey((UndergroundItem) obj);
            case 27:
                return secondKey((w3.i) obj);
            case 28:
                return firstKey((w3.i) obj);
            default:
                {
                    // Reached for kind 29 and above and for any negative kind; all three flags are
                    // assigned, so the outcome does not depend on their earlier values.
                    l4.h_2 Json = (l4.h_2) obj;
                    L3.j.e("$this$Json", Json);
                    Json.b = true;
                    Json.a = false;
                    Json.c = false;
                    return x_2.a;
                }
        }
    }

    public boolean isDash(Character ch) {
        char c = ch.charValue();
        return c == '-';
    }

    public boolean isTimeSeparator(Character ch) {
        char c = ch.charValue();
        return c == 'T' || c == 't';
    }

    public boolean isColon(Character ch) {
        char c = ch.charValue();
        return c == ':';
    }

    public boolean isTimeColon(Character ch) {
        char c = ch.charValue();
        return c == ':';
    }

    /** ASCII digits only. */
    public boolean isDigit(Character ch) {
        char c = ch.charValue();
        // ':' is the character right after '9' in ASCII, so the test accepts exactly '0' through
        // '9'; for example '7' passes while '/' (just before '0') and ':' fail.
        return '0' <= c && c < ':';
    }

    public ArticleInsetsListener createInsetsListener(ArticlePrewarmRequest articlePrewarmRequest) {
        ArticlePrewarmRequest request = articlePrewarmRequest;
        // The request is only checked and never read; every call builds a new listener with the
        // same constructor value 8.
        L3.j.e("request", request);
        return new ArticleInsetsListener(8);
    }

    public v_2 safeCast(A3.g_2 element) {
        // Returns null for any element that is not a v_2, including a null element, since
        // instanceof is false for null.
        return element instanceof v_2 ? (v_2) element : null;
    }

    /**
     * Looks for the row with isDefault = 1 and returns null when the query yields no row.
     * Description is the only column read as nullable here, and isDefault is stored as a number,
     * so any nonzero value reads as true. The finally block closes the statement even when a
     * column lookup or read throws.
     */
    public PageEntity loadDefaultList(C0.a_2 resultEvent) {
        C0.a_2 _connection = resultEvent;
        L3.j.e("_connection", _connection);
        C0.c_2 statement = _connection.d0("SELECT * FROM ReadingList WHERE isDefault = 1 LIMIT 1");
        try {
            int columnIndex = z0.i.h(statement, "title");
            int columnIndex2 = z0.i.h(statement, "description");
            int columnIndex3 = z0.i.h(statement, "mtime");
            int columnIndex4 = z0.i.h(statement, "atime");
            int columnIndex5 = z0.i.h(statement, "id");
            int columnIndex6 = z0.i.h(statement, "isDefault");
            PageEntity pageEntity = null;
            if (statement.T()) {
                String l = statement.l(columnIndex);
                String l2 = statement.isNull(columnIndex2) ? null : statement.l(columnIndex2);
                long j = statement.getLong(columnIndex3);
                long j2 = statement.getLong(columnIndex4);
                long j3 = statement.getLong(columnIndex5);
                boolean z = ((int) statement.getLong(columnIndex6)) != 0;
                pageEntity = new PageEntity(l, l2, j, j2, j3, z);
            }
            return pageEntity;
        } finally {
            statement.close();
        }
    }

    /**
     * Same row mapping as loadDefaultList, but the list is chosen by the fixed title "Saved pages"
     * rather than the isDefault flag, so the result depends on a row having exactly that title.
     */
    public PageEntity loadSavedPagesList(C0.a_2 resultEvent) {
        C0.a_2 _connection = resultEvent;
        L3.j.e("_connection", _connection);
        C0.c_2 statement = _connection.d0("SELECT * FROM ReadingList WHERE title = ? LIMIT 1");
        try {
            statement.E(1, "Saved pages");
            int columnIndex = z0.i.h(statement, "title");
            int columnIndex2 = z0.i.h(statement, "description");
            int columnIndex3 = z0.i.h(statement, "mtime");
            int columnIndex4 = z0.i.h(statement, "atime");
            int columnIndex5 = z0.i.h(statement, "id");
            int columnIndex6 = z0.i.h(statement, "isDefault");
            PageEntity pageEntity = null;
            if (statement.T()) {
                String l = statement.l(columnIndex);
                String l2 = statement.isNull(columnIndex2) ? null : statement.l(columnIndex2);
                long j = statement.getLong(columnIndex3);
                long j2 = statement.getLong(columnIndex4);
                long j3 = statement.getLong(columnIndex5);
                boolean z = ((int) statement.getLong(columnIndex6)) != 0;
                pageEntity = new PageEntity(l, l2, j, j2, j3, z);
            }
            return pageEntity;
        } finally {
            statement.close();
        }
    }

    /**
     * Adds up sizeBytes over offline rows whose status equals the first placeholder, plus rows
     * with a positive size whose status equals either of the other two. SQL SUM over no matching
     * rows yields NULL, which the isNull check turns into a null Long rather than 0.
     */
    public Long sumOfflineSize(C0.a_2 resultEvent) {
        C0.a_2 _connection = resultEvent;
        L3.j.e("_connection", _connection);
        C0.c_2 statement = _connection.d0("\n        SELECT SUM(sizeBytes) FROM ReadingListPage\n        WHERE offline = 1\n          AND (\n            status = ?\n            OR (sizeBytes > 0 AND status IN (?, ?))\n          )\n        ");
        try {
            // The three calls supply the values 1, 3 and 4 alongside the numbers 1, 2 and 3,
            // matching the query's three placeholders in count.
            statement.d(1L, 1);
            statement.d(3L, 2);
            statement.d(4L, 3);
            Long valueOf = (statement.T() && !statement.isNull(0)) ? Long.valueOf(statement.getLong(0)) : null;
            return valueOf;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns every matching page as a list ordered by atime ascending, so the least recently
     * accessed come first, and an empty list when nothing matches. This query supplies only the
     * values 1 and 4, whereas sumOfflineSize also supplies 3, so the two can cover different sets
     * of rows.
     */
    public Object loadOfflinePages(C0.a_2 resultEvent) {
        C0.a_2 _connection = resultEvent;
        L3.j.e("_connection", _connection);
        C0.c_2 statement = _connection.d0("\n        SELECT * FROM ReadingListPage\n        WHERE offline = 1\n          AND (\n            status = ?\n            OR (sizeBytes > 0 AND status = ?)\n          )\n        ORDER BY atime ASC\n        ");
        try {
            statement.d(1L, 1);
            statement.d(4L, 2);
            // Column positions are looked up once before the loop and reused for every row.
            int columnIndex = z0.i.h(statement, "wiki");
            int columnIndex2 = z0.i.h(statement, "namespace");
            int columnIndex3 = z0.i.h(statement, "displayTitle");
            int columnIndex4 = z0.i.h(statement, "apiTitle");
            int columnIndex5 = z0.i.h(statement, "description");
            int columnIndex6 = z0.i.h(statement, "thumbUrl");
            int columnIndex7 = z0.i.h(statement, "listId");
            int columnIndex8 = z0.i.h(statement, "id");
            int columnIndex9 = z0.i.h(statement, "mtime");
            int columnIndex10 = z0.i.h(statement, "atime");
            int columnIndex11 = z0.i.h(statement, "offline");
            int columnIndex12 = z0.i.h(statement, "status");
            int columnIndex13 = z0.i.h(statement, "sizeBytes");
            int columnIndex14 = z0.i.h(statement, "lang");
            int columnIndex15 = z0.i.h(statement, "revId");
            int columnIndex16 = z0.i.h(statement, "remoteId");
            int columnIndex17 = z0.i.h(statement, "mediaWikiPageId");
            int columnIndex18 = z0.i.h(statement, "downloadProgress");
            int columnIndex19 = z0.i.h(statement, "durableSettlementVersion");
            ArrayList arrayList = new ArrayList();
            while (statement.T()) {
                String l = statement.isNull(columnIndex) ? null : statement.l(columnIndex);
                WikiSite wikiSite = DbConverters.toWikiSite(l);
                // A wiki or namespace value that converts to null aborts the whole read with
                // IllegalStateException instead of skipping that row, so no partial list is
                // returned.
                if (wikiSite == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.veltelix.osrswiki.dataclient.WikiSite', but it was NULL.");
                }
                String namespaceName = statement.isNull(columnIndex2) ? null : statement.l(columnIndex2);
                Namespace namespace = DbConverters.toNamespace(namespaceName);
                if (namespace == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.veltelix.osrswiki.page.Namespace', but it was NULL.");
                }
                String l2 = statement.l(columnIndex3);
                String l3 = statement.l(columnIndex4);
                String l4 = statement.isNull(columnIndex5) ? null : statement.l(columnIndex5);
                String l5 = statement.isNull(columnIndex6) ? null : statement.l(columnIndex6);
                long j = statement.getLong(columnIndex7);
                long j2 = statement.getLong(columnIndex8);
                long j3 = statement.getLong(columnIndex9);
                long j4 = statement.getLong(columnIndex10);
                boolean z = ((int) statement.getLong(columnIndex11)) != 0;
                long j5 = statement.getLong(columnIndex12);
                long j6 = statement.getLong(columnIndex13);
                String l6 = statement.l(columnIndex14);
                long j7 = statement.getLong(columnIndex15);
                long j8 = statement.getLong(columnIndex16);
                // mediaWikiPageId is the only numeric column kept nullable; downloadProgress and
                // durableSettlementVersion are read as long and narrowed to int, which keeps only
                // the low 32 bits of larger values.
                Integer valueOf = statement.isNull(columnIndex17) ? null : Integer.valueOf((int) statement.getLong(columnIndex17));
                int j9 = (int) statement.getLong(columnIndex18);
                int j10 = (int) statement.getLong(columnIndex19);
                arrayList.add(new ReadingListPage(wikiSite, namespace, l2, l3, l4, l5, j, j2, j3, j4, z, j5, j6, l6, j7, j8, valueOf, j9, j10));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    public OfflineObject findOfflineObject(String it) {
        L3.j.e("url", it);
        AppDatabase.Companion.getClass();
        // The url is passed inside a DatabaseTask of kind 6 and the result is cast to
        // OfflineObject, so whatever that task yields for a missing url comes back unchanged.
        OfflineObjectDao dao = DatabaseProvider.getInstance().offlineObjectDao();
        return (OfflineObject) z0.i.n(dao.database, true, false, new DatabaseTask(6, it));
    }

    public String matchedText(T3.g_2 regexMatch) {
        L3.j.e("it", regexMatch);
        // Returns the whole matched text from group(), not any captured part of it.
        String group = regexMatch.a.group();
        L3.j.d("group(...)", group);
        return group;
    }

    /** Adds a trailing wildcard to queries of at least three characters. */
    public String appendWildcard(String str) {
        L3.j.e("it", str);
        // Length counts UTF-16 code units, so "abc" becomes "abc*" while "ab" and the empty string
        // come back unchanged.
        if (str.length() >= 3) {
            return str.concat("*");
        }
        return str;
    }

    public String searchResultId(SearchResult searchResult) {
        L3.j.e("it", searchResult);
        // The numeric page id is turned into its decimal text with String.valueOf.
        return String.valueOf(searchResult.pageid);
    }

    /** Turns a numeric character reference into its character; out-of-range values keep the matched text. */
    public Object decodeNumericEntity(T3.g_2 regexMatch) {
        L3.j.e("match", regexMatch);
        // The element at index 1 of the match's list is parsed as a number; when that parse gives
        // null the whole matched text is returned below.
        Number parseNumber = T3.s_2.d0((String) ((T3.f_2) regexMatch.a()).get(1));
        if (parseNumber != null) {
            int intValue = parseNumber.intValue();
            // Accepted values run from 1 to 1114111, the highest Unicode code point, so 0 or
            // 1114112 and above fall back to the matched text; for example 65 gives "A", and
            // 128512, above the Basic Multilingual Plane, gives a two-char surrogate pair from
            // Character.toChars.
            if (1 > intValue || intValue >= 1114112) {
                parseNumber = null;
            }
            if (parseNumber != null) {
                char[] chars = Character.toChars(parseNumber.intValue());
                L3.j.d("toChars(...)", chars);
                return new String(chars);
            }
        }
        String group = regexMatch.a.group();
        L3.j.d("group(...)", group);
        return group;
    }

    /**
     * Deletes every row in recent_searches and returns the Unit value whether or not any row
     * existed; the finally block closes the statement if execution throws.
     */
    public kotlin.Unit clearRecentSearches(C0.a_2 resultEvent) {
        C0.a_2 _connection = resultEvent;
        L3.j.e("_connection", _connection);
        C0.c_2 statement = _connection.d0("DELETE FROM recent_searches");
        try {
            statement.T();
        } finally {
            statement.close();
        }
        return x_2.a;
    }

    public Object loadRecentSearches(C0.a_2 resultEvent) {
        C0.a_2 _connection = resultEvent;
        L3.j.e("_connection", _connection);
        // Newest searches come first; note that RecentSearch takes the timestamp before the query,
        // the reverse of the column lookups below.
        C0.c_2 statement = _connection.d0("SELECT * FROM recent_searches ORDER BY timestamp DESC");
        try {
            int columnIndex = z0.i.h(statement, "query");
            int columnIndex2 = z0.i.h(statement, "timestamp");
            ArrayList arrayList = new ArrayList();
            while (statement.T()) {
                String l = statement.l(columnIndex);
                long j = statement.getLong(columnIndex2);
                arrayList.add(new RecentSearch(j, l));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    public kotlin.Unit onUpdateItem(UpdateItem updateItem) {
        // This kind and the next only check that the argument is non-null and return the Unit
        // value, so they act as callbacks with no other effect.
        L3.j.e("it", updateItem);
        return x_2.a;
    }

    public kotlin.Unit onString(String it) {
        L3.j.e("it", it);
        return x_2.a;
    }

    public kotlin.Unit bindHolder(t0_2 recyclerViewHolder) {
        t0_2 this_with = recyclerViewHolder;
        L3.j.e("holder", this_with);
        View itemView = this_with.a_3;
        L3.j.d("itemView", itemView);
        // The row's item view is shown or hidden from SettingsViewUtil.hasNoSubContent on that
        // same view, so the decision is made again each time a holder is bound.
        ViewUtil.setViewVisible(itemView, SettingsViewUtil.hasNoSubContent(itemView));
        return x_2.a;
    }

    public kotlin.Unit buildJsonElementDescriptor(i4.a_2 buildSerialDescriptor) {
        L3.j.e("$this$buildSerialDescriptor", buildSerialDescriptor);
        // Registers five element entries in a fixed order, JsonPrimitive, JsonNull, JsonLiteral,
        // JsonObject, JsonArray, each wrapped in o_2 around a fresh ServiceProvider whose kind
        // runs from 9 to 13 in the same order.
        ServiceProvider serviceProvider = new ServiceProvider(9);
        i4.a_2.a(buildSerialDescriptor, "JsonPrimitive", new o_2(serviceProvider));
        ServiceProvider serviceProvider2 = new ServiceProvider(10);
        i4.a_2.a(buildSerialDescriptor, "JsonNull", new o_2(serviceProvider2));
        ServiceProvider serviceProvider3 = new ServiceProvider(11);
        i4.a_2.a(buildSerialDescriptor, "JsonLiteral", new o_2(serviceProvider3));
        ServiceProvider serviceProvider4 = new ServiceProvider(12);
        i4.a_2.a(buildSerialDescriptor, "JsonObject", new o_2(serviceProvider4));
        ServiceProvider serviceProvider5 = new ServiceProvider(13);
        i4.a_2.a(buildSerialDescriptor, "JsonArray", new o_2(serviceProvider5));
        return x_2.a;
    }

    public boolean isAvailable(osrsRealmLink osrsrealmlink) {
        osrsRealmLink it = osrsrealmlink;
        L3.j.e("it", it);
        // The availability comparison runs only when authoritative is true.
        return it.authoritative && L3.j.a(it.availability, "available");
    }

    public String itemKey(UndergroundItem item) {
        L3.j.e("it", item);
        // The key is locationsElement converted with String.valueOf, so items whose values print
        // the same share a key.
        return String.valueOf(item.locationsElement);
    }

    public Comparable secondKey(w3.i sortPair) {
        L3.j.e("it", sortPair);
        // Both key extractors cast without checking, so a pair whose c (here) or b (firstKey) is
        // not Comparable throws ClassCastException; firstKey reads b and secondKey reads c.
        return (Comparable) sortPair.c;
    }

    public Comparable firstKey(w3.i sortPair) {
        L3.j.e("it", sortPair);
        return (Comparable) sortPair.b;
    }
}

/*
 * Turns one open SQLite connection into the result of one ReadingListPage read, chosen by kind.
 * The repository builds a loader with kind, and with since for counts, then calls invoke with its
 * connection. Kind 0 is handed to OfflineDbAction. Kind 3 runs a count. Any other kind maps every
 * row of the table into ReadingListPage objects. Each prepared statement is closed before invoke
 * returns or throws.
 */
package app.readinglist.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.offline.OfflineDbAction;
import app.page2.Namespace;
import app.readinglist.ReadingListPage;
import app.shape.DbConverters;
import dataclient.WikiSite;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * ReadingListPage reads of ReadingListRepository, picked by {@link #kind}: 0 the pages queued for
 * saving (status 0), 1 and 2 every page, newest change first, 3 the number of pages changed at or
 * after {@link #since}.
 */
public final class ReadingListPageLoader implements Function1<Object, Object> {
    public final ReadingListRepository repository;
    public final int kind;
    public final long since;

    /**
     * With this constructor since is 0, so a kind 3 count includes every page whose mtime is at
     * least 0.
     */
    public ReadingListPageLoader(ReadingListRepository repository, int kind) {
        this(repository, kind, 0L);
    }

    public ReadingListPageLoader(ReadingListRepository repository, int kind, long since) {
        this.repository = repository;
        this.kind = kind;
        this.since = since;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be the connection; any other object fails the cast.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (kind) {
            case 0:
                // The raw connection is wrapped with C0.a_2.of before it goes to OfflineDbAction,
                // and whatever that action returns is passed back unchanged.
                return new OfflineDbAction(0L, 4).invoke(C0.a_2.of(connection));
            case 3: {
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM ReadingListPage WHERE mtime >= ?");
                try {
                    statement.bindLong(1, since);
                    // COUNT(*) yields one row, and 0 stands in if none is stepped. With since 1000
                    // and pages at mtime 900, 1000 and 1500, the count is 2. The count is narrowed
                    // to int.
                    return statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
            }
            default: {
                // Kinds 1 and 2, and any value other than 0 and 3, take this branch.
                SQLiteStatement statement = connection.prepare("SELECT * FROM ReadingListPage ORDER BY mtime DESC");
                try {
                    // The column positions are fetched once, before the loop, and each row is then
                    // read by position.
                    int wikiIndex = z0.i.h(statement, "wiki");
                    int namespaceIndex = z0.i.h(statement, "namespace");
                    int displayTitleIndex = z0.i.h(statement, "displayTitle");
                    int apiTitleIndex = z0.i.h(statement, "apiTitle");
                    int descriptionIndex = z0.i.h(statement, "description");
                    int thumbUrlIndex = z0.i.h(statement, "thumbUrl");
                    int listIdIndex = z0.i.h(statement, "listId");
                    int idIndex = z0.i.h(statement, "id");
                    int mtimeIndex = z0.i.h(statement, "mtime");
                    int atimeIndex = z0.i.h(statement, "atime");
                    int offlineIndex = z0.i.h(statement, "offline");
                    int statusIndex = z0.i.h(statement, "status");
                    int sizeBytesIndex = z0.i.h(statement, "sizeBytes");
                    int langIndex = z0.i.h(statement, "lang");
                    int revIdIndex = z0.i.h(statement, "revId");
                    int remoteIdIndex = z0.i.h(statement, "remoteId");
                    int mediaWikiPageIdIndex = z0.i.h(statement, "mediaWikiPageId");
                    int downloadProgressIndex = z0.i.h(statement, "downloadProgress");
                    int durableSettlementVersionIndex = z0.i.h(statement, "durableSettlementVersion");
                    List<ReadingListPage> pages = new ArrayList<>();
                    while (statement.step()) {
                        // A wiki and a namespace are stored as text and rebuilt by DbConverters. A
                        // NULL value, or one the converter maps to null, throws and ends the whole
                        // read, but finally still closes the statement.
                        WikiSite wiki = DbConverters.toWikiSite(statement.isNull(wikiIndex) ? null : statement.getText(wikiIndex));
                        if (wiki == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.veltelix.osrswiki.dataclient.WikiSite', but it was NULL.");
                        }
                        Namespace namespace = DbConverters.toNamespace(statement.isNull(namespaceIndex) ? null : statement.getText(namespaceIndex));
                        if (namespace == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.veltelix.osrswiki.page.Namespace', but it was NULL.");
                        }
                        // Only description, thumbUrl and mediaWikiPageId keep SQL NULL as null.
                        // The offline flag is true for any nonzero value, and the int fields are
                        // narrowed from long.
                        pages.add(new ReadingListPage(wiki, namespace, statement.getText(displayTitleIndex), statement.getText(apiTitleIndex),
                                statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex),
                                statement.isNull(thumbUrlIndex) ? null : statement.getText(thumbUrlIndex),
                                statement.getLong(listIdIndex), statement.getLong(idIndex), statement.getLong(mtimeIndex), statement.getLong(atimeIndex),
                                statement.getLong(offlineIndex) != 0, statement.getLong(statusIndex), statement.getLong(sizeBytesIndex),
                                statement.getText(langIndex), statement.getLong(revIdIndex), statement.getLong(remoteIdIndex),
                                statement.isNull(mediaWikiPageIdIndex) ? null : (int) statement.getLong(mediaWikiPageIdIndex),
                                (int) statement.getLong(downloadProgressIndex), (int) statement.getLong(durableSettlementVersionIndex)));
                    }
                    return pages;
                } finally {
                    statement.close();
                }
            }
        }
    }
}

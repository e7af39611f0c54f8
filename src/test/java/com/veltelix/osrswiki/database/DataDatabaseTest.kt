/*
 * Robolectric tests of the app's Room database, reached through the same objects the app uses and
 * run on Dispatchers.IO inside runBlocking. They cover history ordering and deletion, the default
 * reading list and page updates, recent searches that repeat a query, offline pages found by title
 * and by full text, and a version 6 file opened through the migrations. Most tests share the
 * database from AppComponent.getDatabase(). The migration test writes its own file under the app's
 * database name and opens it through ServiceProvider.
 */
package com.veltelix.osrswiki.database

import android.database.sqlite.SQLiteDatabase
import app.db.AppComponent
import app.db.ArticleMetaEntity
import app.db.OfflinePageFts
import app.db.ServiceProvider
import app.history2.HistoryRecorder
import app.page2.Namespace
import app.page2.StartupCoroutine
import app.readinglist.ReadingListPage
import app.recentsearch.RecentSearch
import com.veltelix.osrswiki.history.db.HistoryDao
import com.veltelix.osrswiki.history.db.HistoryEntry
import dataclient.WikiSite
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Room database as the app builds it (ServiceProvider / AppComponent), on a real SQLite file. */
@RunWith(RobolectricTestRunner::class)
class DataDatabaseTest {
    /**
     * A getter, so every use goes through AppComponent.getDatabase() again.
     */
    private val db: AppDatabase get() = AppComponent.getDatabase()

    /** The app reaches the database off the main thread (Dispatchers.IO); so do these tests. */
    private fun io(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    /**
     * The URL, display text and API path all derive from title; at is the visit time in ms.
     */
    private fun visit(title: String, at: Long) =
        HistoryEntry("https://oldschool.runescape.wiki/w/$title", title, null, title, Date(at), 1, false, null, null)

    @Test
    fun historyRecordsListsNewestFirstDeletesAndClears() = io {
        // Both objects come back untyped and are cast; a different type fails with
        // ClassCastException.
        val recorder = ServiceProvider(3).a() as HistoryRecorder
        val dao = ServiceProvider(27).a() as HistoryDao
        // Saved out of time order (1000, 3000, 2000), so the listing proves sorting newest first:
        // 3000, 2000, 1000.
        recorder.saveEntry(visit("Goblin", 1000))
        recorder.saveEntry(visit("Iron_sword", 3000))
        recorder.saveEntry(visit("Bronze_axe", 2000))
        assertEquals(listOf("Iron_sword", "Bronze_axe", "Goblin"), dao.getAllEntries().map { it.displayText })
        // Deletion is by the full wiki URL, which visit() built from the title.
        dao.deleteEntryByWikiUrl("https://oldschool.runescape.wiki/w/Bronze_axe")
        assertEquals(listOf("Iron_sword", "Goblin"), dao.getAllEntries().map { it.displayText })
        dao.deleteAllEntries()
        assertTrue(dao.getAllEntries().isEmpty())
    }

    @Test
    fun savedPageGoesToDefaultListIsUpdatedAndRemoved() = io {
        // The app's startup task that finds or makes the default list.
        val listId = StartupCoroutine(2, null, 1).q(Unit) as Long
        // !! fails the test with NullPointerException if no default list exists after the startup
        // task.
        assertEquals("Saved pages", db.readingListDao().getDefaultList()!!.title)
        val pages = db.readingListRepository()
        val page = ReadingListPage(WikiSite.DEFAULT, Namespace.MAIN, "Goblin", "Goblin", null, null, listId, 0, 1, 1, true, 0, 0, "en", 0, 0, 1002, 0, 0)
        // insertPage returns the new row id. Storing it on the object lets updatePage and
        // getPageById find the same row.
        page.id = pages.insertPage(page)
        assertEquals(listOf("Goblin"), pages.getAllPages().map { it.displayTitle })
        page.status = 1
        page.sizeBytes = 4096
        pages.updatePage(page)
        // Read back by id, so both changed fields are checked as stored and not as held in memory.
        val stored = pages.getPageById(page.id)!!
        assertEquals(1L, stored.status)
        assertEquals(4096L, stored.sizeBytes)
        pages.deletePage(stored)
        assertTrue(pages.getAllPages().isEmpty())
    }

    @Test
    fun recentSearchesStoredNewestFirstAndCleared() = io {
        val searches = db.searchDao()
        // goblin is stored at 1000 and again at 3000. It is listed once and ahead of axe (2000),
        // so the repeat replaced the older row with the newer time.
        searches.insertSearch(RecentSearch(1000, "goblin"))
        searches.insertSearch(RecentSearch(2000, "axe"))
        searches.insertSearch(RecentSearch(3000, "goblin"))
        assertEquals(listOf("goblin", "axe"), searches.getRecentSearches().map { it.query })
        searches.clearRecentSearches()
        assertTrue(searches.getRecentSearches().isEmpty())
    }

    @Test
    fun offlinePageFoundByTitleAndByFullText() = io {
        // Title lookup reads the metadata table, while content search reads the full-text table,
        // so each is filled separately.
        db.articleMetaDao().insert(ArticleMetaEntity(0, 1002, "Goblin", "https://oldschool.runescape.wiki/w/Goblin", "/x/Goblin.html", 5, 7L, null))
        db.offlinePageFtsDao().insert(OfflinePageFts("https://oldschool.runescape.wiki/w/Goblin", "Goblin", "Goblins are weak green creatures"))
        db.offlinePageFtsDao().insert(OfflinePageFts("https://oldschool.runescape.wiki/w/Iron_sword", "Iron sword", "A sword made of iron"))
        assertEquals(1002, db.articleMetaDao().getByTitle("Goblin")!!.pageId)
        assertNull(db.articleMetaDao().getByTitle("Dragon"))
        // Only the Goblin text contains the word creatures, so the match is exactly that one
        // title.
        assertEquals(listOf("Goblin"), db.offlinePageFtsDao().searchContent("creatures").map { it.title })
    }

    @Test
    fun databaseAtVersion6OpensThroughMigrations() = io {
        // Uses the file name the app opens, so the app's builder finds this old file in place.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("osrs_wiki_database.db")
        file.parentFile!!.mkdirs()
        // use closes the raw handle before the app opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            // Version 6: history_entries and ReadingListPage without the columns added since.
            old.execSQL("CREATE TABLE `history_entries` (`page_wikiUrl` TEXT NOT NULL, `page_displayText` TEXT NOT NULL, `page_pageId` INTEGER, `page_apiPath` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `source` INTEGER NOT NULL, `is_archived` INTEGER NOT NULL, PRIMARY KEY(`page_wikiUrl`))")
            // Reuses AppDatabase_Impl's CREATE statements for the reading-list and offline-object
            // tables; the other two tables are written out as at version 6.
            old.execSQL(AppDatabase_Impl.CREATE_READING_LIST)
            old.execSQL("CREATE TABLE `ReadingListPage` (`wiki` TEXT NOT NULL, `namespace` TEXT NOT NULL, `displayTitle` TEXT NOT NULL, `apiTitle` TEXT NOT NULL, `description` TEXT, `thumbUrl` TEXT, `listId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mtime` INTEGER NOT NULL, `atime` INTEGER NOT NULL, `offline` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL, `lang` TEXT NOT NULL, `revId` INTEGER NOT NULL, `remoteId` INTEGER NOT NULL)")
            old.execSQL(AppDatabase_Impl.CREATE_OFFLINE_OBJECTS)
            old.execSQL("INSERT INTO history_entries VALUES ('https://oldschool.runescape.wiki/w/Goblin', 'Goblin', 1002, 'Goblin', 1000, 1, 0)")
            old.execSQL("INSERT INTO ReadingListPage (wiki, namespace, displayTitle, apiTitle, listId, mtime, atime, offline, status, sizeBytes, lang, revId, remoteId) VALUES ('https://oldschool.runescape.wiki', 'MAIN', 'Goblin', 'Goblin', 1, 1, 1, 1, 1, 10, 'en', 0, 0)")
            // Sets SQLite's user_version, which Room reads to choose the migrations to run from 6.
            old.version = 6
        }
        val migrated = ServiceProvider(0).a() as AppDatabase
        assertEquals("Goblin", migrated.historyDao().getAllEntries().single().displayText)
        // downloadProgress is not in the version 6 table above, so reading 0 shows the migration
        // added it with 0.
        assertEquals(0, migrated.readingListRepository().getAllPages().single().downloadProgress)
        // Inserting and reading a recent search checks that the migrated file accepts writes to
        // that table.
        migrated.searchDao().insertSearch(RecentSearch(1, "goblin"))
        assertEquals(1, migrated.searchDao().getRecentSearches().size)
        // Closes this separate instance so its file handle is released.
        migrated.close()
    }
}

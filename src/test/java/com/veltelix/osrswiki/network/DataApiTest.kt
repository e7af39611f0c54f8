/*
 * Checks the wiki API client and the feedback client against the stub wiki's local server. Each
 * test asserts that a call comes back decoded with the stub's data: an article parse, full-text
 * and prefix searches, page previews, image info, a random title and a submitted issue. The
 * suspending calls run inside runBlocking, so each one completes before its assertions run.
 */
package com.veltelix.osrswiki.network

import app.db.ServiceProvider
import app.offline.loader.FeedbackApi
import app.offline.loader.LazyParsers
import app.offline.loader.MediaWikiApi
import app.page2.StartupCoroutine
import com.veltelix.osrswiki.page.ImageInfo
import com.veltelix.osrswiki.page.PageInfo
import com.veltelix.osrswiki.testing.StubWiki
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wiki and feedback API clients as ServiceProvider builds them, against the stub wiki. */
@RunWith(RobolectricTestRunner::class)
class DataApiTest {
    /**
     * The stub's server is reached through wiki.server; the feedback test reads back from it the
     * bodies of the issues it received.
     */
    @get:Rule val wiki = StubWiki()

    /**
     * A getter rather than a stored field, so the client is fetched again on each access; the cast
     * fails if the service held there is not a MediaWikiApi.
     */
    private val api: MediaWikiApi get() = LazyParsers.mediaService.value as MediaWikiApi

    @Test
    fun parsesArticleByTitleAndMissingTitleHasNoParse() = runBlocking {
        val parse = api.parsePageByTitle("goblin").parse!!
        assertEquals("Goblin", parse.title)
        assertTrue(parse.text!!.contains("mw-parser-output"))
        // A title the stub has no article for still decodes, to a response whose parse is null,
        // rather than throwing.
        assertNull(api.parsePageByTitle("No such page").parse)
    }

    @Test
    fun fullTextAndPrefixSearch() = runBlocking {
        // Each hit is cast to SearchResult because the response's page list is typed more
        // generally.
        val hits = api.search("sword", 10, 0, 160).query.pages.map { (it as SearchResult).title }
        assertTrue(hits.contains("Iron sword"))
        val prefixed = api.prefixSearch("Gob", 10, 160).query.pages.map { (it as SearchResult).title }
        // The prefix "Gob" must match Goblin alone among the stub's titles, so the whole list is
        // compared.
        assertEquals(listOf("Goblin"), prefixed)
    }

    @Test
    fun previewsOfSeveralTitles() = runBlocking {
        // Two titles go in one request, joined by '|'; associateBy keys the results by title, so
        // their order in the response does not matter.
        val pages = api.getPagePreviewsByTitles("Goblin|Iron sword", 160).query!!.pages!!.associateBy { it.title }
        assertTrue(pages.getValue("Goblin").extract!!.isNotEmpty())
        assertTrue(pages.getValue("Iron sword").thumbnail!!.source!!.endsWith("/images/Iron_sword.png"))
    }

    @Test
    fun imageInfoOfFileTitle() = runBlocking {
        val page = api.getImageInfo("File:Iron_sword.png").query!!.pages!!.single() as PageInfo
        assertTrue((page.imageInfo!!.single() as ImageInfo).url!!.endsWith("/images/Iron_sword.png"))
    }

    @Test
    fun randomPageTitle() {
        // The app's task that fetches a random page title (news feed preload).
        val title = (StartupCoroutine(2, null, 3).q(Unit) as w3.k_2).a
        // The expected set comes from the stub's article files: a file named A_b.html becomes the
        // title "A b", so the random title must be one of those pages.
        val articles = java.io.File("stubs/data/articles").list()!!.map { it.removeSuffix(".html").replace('_', ' ') }
        // The title itself is the failure message, so a mismatch shows what came back.
        assertTrue(title.toString(), title in articles)
    }

    @Test
    fun feedbackIssueSentAndAnswerRead() = runBlocking {
        val feedback = ServiceProvider(9).a() as FeedbackApi
        val answer = feedback.createGithubIssue(FeedbackWorkerIssueRequest("Crash on start", "Steps: open app", listOf("bug")))
        // The stub answers with a message ending in "created: " plus the issue title; the message
        // doubles as the failure text.
        assertTrue(answer.message, answer.message.endsWith("created: Crash on start"))
        // The request body must reach the server unchanged; last() takes the most recent issue the
        // stub recorded.
        assertEquals("Steps: open app", wiki.server.issues.last().get("body").asString)
    }
}

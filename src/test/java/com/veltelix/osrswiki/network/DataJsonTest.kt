/*
 * Decodes hand-written API response JSON with the app's shared Json instance and each model's
 * generated serializer. It checks that optional fields left out come back null, that extra keys in
 * the JSON are tolerated, and that a missing required field fails with the field named. No network
 * or Android runtime is involved, so this runs as a plain JUnit test.
 */
package com.veltelix.osrswiki.network

import app.offline.loader.LazyParsers
import com.veltelix.osrswiki.network.model.ArticleParseApiResponse
import com.veltelix.osrswiki.network.model.GeneratedSearchApiResponse
import com.veltelix.osrswiki.page.ImageInfo
import com.veltelix.osrswiki.page.ImageInfoResponse
import com.veltelix.osrswiki.page.PageInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The API responses decoded through the app's Json instance and the models' own serializers. */
class DataJsonTest {
    /**
     * The serializer arrives as Any and is cast unchecked to KSerializer<T>, so each caller must
     * pair it with the matching type argument. A mismatch would only surface as a
     * ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> decode(serializer: Any, json: String): T =
        LazyParsers.defaultParser.json.decodeFromString(serializer as KSerializer<T>, json)

    @Test
    fun responsesDecodeWithAbsentOptionalFieldsAndUnknownKeys() {
        val parse = decode<ArticleParseApiResponse>(ArticleParseApiResponse.`$serializer`.INSTANCE,
            """{"parse":{"title":"Goblin","pageid":1002,"text":"<p>Goblin</p>","revid":6002}}""").parse!!
        assertEquals("Goblin", parse.title)
        // revid decodes as a Long, hence 6002L; displaytitle is absent from the JSON and so comes
        // back null.
        assertEquals(6002L, parse.revid)
        assertNull(parse.displaytitle)
        // An error response with no parse key still decodes without throwing; only its parse is
        // null.
        assertNull(decode<ArticleParseApiResponse>(ArticleParseApiResponse.`$serializer`.INSTANCE,
            """{"error":{"code":"missingtitle","info":"The page you specified doesn't exist."}}""").parse)

        val search = decode<GeneratedSearchApiResponse>(GeneratedSearchApiResponse.`$serializer`.INSTANCE,
            """{"batchcomplete":true,"query":{"pages":[{"pageid":1002,"ns":0,"title":"Goblin","index":1,"snippet":"a <span>goblin</span>"}]}}""")
        assertNull(search.continuation)
        // single() also checks that the page list has exactly one entry.
        val hit = search.query.pages.single() as SearchResult
        assertEquals(1002, hit.pageid)
        // The snippet's HTML markup is kept verbatim, not stripped.
        assertEquals("a <span>goblin</span>", hit.snippet)
        assertNull(hit.thumbnail)

        val previews = decode<PageExtractsApiResponse>(PageExtractsApiResponse.`$serializer`.INSTANCE,
            """{"batchcomplete":true,"query":{"pages":[{"pageid":1002,"ns":0,"title":"Goblin","extract":"Goblins are weak.","thumbnail":{"source":"http://x/images/Goblin.png","width":160,"height":160}}]}}""")
        val extract = previews.query!!.pages!!.single()
        assertEquals("http://x/images/Goblin.png", extract.thumbnail!!.source)
        // redirects is absent from query and decodes as null, while the thumbnail's extra width
        // and height are read without complaint.
        assertNull(previews.query!!.redirects)

        val info = decode<ImageInfoResponse>(ImageInfoResponse.`$serializer`.INSTANCE,
            """{"query":{"pages":[{"pageid":9001,"ns":6,"title":"File:Iron sword.png","imageinfo":[{"url":"http://x/images/Iron_sword.png","size":12}]}]}}""")
        // The pages and imageinfo elements are cast from their declared types to PageInfo and
        // ImageInfo, and single() requires exactly one element in each list.
        val image = (info.query!!.pages!!.single() as PageInfo).imageInfo!!.single() as ImageInfo
        assertEquals("http://x/images/Iron_sword.png", image.url)
        // size is present but descriptionurl is not, so descriptionurl decodes as null.
        assertNull(image.descriptionurl)

        val answer = decode<FeedbackWorkerResponse>(FeedbackWorkerResponse.`$serializer`.INSTANCE,
            """{"message":"Issue #1 created: Crash","url":"http://x/1"}""")
        // The url key is present as well, but only message is compared.
        assertEquals("Issue #1 created: Crash", answer.message)
    }

    @Test
    fun missingRequiredFieldIsReported() {
        // fail() is reached only if decoding succeeds; a MissingFieldException jumps straight to
        // the catch.
        try {
            decode<GeneratedSearchApiResponse>(GeneratedSearchApiResponse.`$serializer`.INSTANCE,
                """{"query":{"pages":[{"pageid":1002,"ns":0}]}}""")
            fail("decoded a search result without its title")
        } catch (e: MissingFieldException) {
            // missingFields lists the absent required names; its string form serves as the failure
            // message.
            assertTrue(e.missingFields.toString(), e.missingFields.contains("title"))
        }
    }
}

package app.wiki

import app.offline.loader.BaseUrls
import app.offline.loader.HistoryFragment
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup

/** Gets a random wiki page title: follows Special:RandomRootpage and reads the title from the URL it lands on. */
object PageTitleParser {
    suspend fun fetchRandomPage(): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val url = Jsoup.connect(BaseUrls.of("https://oldschool.runescape.wiki/w/Special:RandomRootpage/main"))
                .userAgent(HistoryFragment.userAgent("random"))
                .followRedirects(true)
                .execute().url().toString()
            val title = fromUrl(url)
            if (title.isBlank()) throw Exception("Failed to extract page title from random page URL: $url")
            title
        }
    }

    /** The page title in a wiki URL: the decoded path after "/w/" without query or fragment, underscores as spaces ("" when there is none). */
    @JvmStatic
    fun fromUrl(url: String): String =
        URLDecoder.decode(url.substringAfter("/w/", "").substringBefore('?').substringBefore('#'), "UTF-8").replace('_', ' ')
}

package app.page2

import android.content.Context
import app.history.WikiTaskCoroutine
import app.offline.loader.BaseUrls
import app.offline.loader.RealmViewHolder
import app.offline.loader.ResourceLoader
import app.offline.loader.ResponseCache
import app.result.MediaWikiResult
import app.util.CompatUtils
import com.veltelix.osrswiki.OSRSWikiApp
import com.veltelix.osrswiki.network.model.ParseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The background jobs an article open starts (PageContentLoader), off the main thread. */
object ArticleWarmup {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Before the page is built: the price series of its GE charts into ResponseCache; then [show] runs. */
    @JvmStatic
    fun beforeShow(context: Context, result: Any?, show: Runnable) {
        scope.launch {
            val text = ((result as? MediaWikiResult.Success<*>)?.data as? ParseResult)?.text
            if (text != null) runCatching { ResponseCache.warm(context, ResponseCache.chartItemIds(text)) }
            show.run()
        }
    }

    /**
     * After the page is shown: its assets (AssetWarmer's high and low loops), the load.php modules into the module
     * cache and then its size cleanup (WikiTaskCoroutine tasks 1 and 2), and the parse of its calculator.
     */
    @JvmStatic
    fun afterShow(context: Context, title: String, html: String): Job = scope.launch {
        launch { AssetWarmer().warmAssets(html, BaseUrls.of("https://oldschool.runescape.wiki/")) }
        launch {
            WikiTaskCoroutine(1, ResourceLoader.Companion.getInstance(context.applicationContext as OSRSWikiApp)).invoke(null)
            WikiTaskCoroutine(2, RealmViewHolder.Companion.getInstance(context)).invoke(null)
        }
        launch { CompatUtils.warmCalculatorParse(context, html, title) }
    }
}

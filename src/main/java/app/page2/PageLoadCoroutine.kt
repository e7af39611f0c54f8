package app.page2

import android.text.Html
import app.core.AppContext
import app.settings.DisplaySettings
import com.veltelix.osrswiki.util.Result
import kotlinx.coroutines.flow.FlowCollector
import theme.Theme

/**
 * The online load of the article [title] as a flow body (LinkNavigationLambda wraps it in a BlockFlow): emits one
 * [Result] of [PageEntry]. A "File:" page goes through [ImageUrlLoader] (image above the content); any other page is
 * parsed and its document kept in the repository's article cache. [completion] is unused (the compiler's slot).
 */
class PageLoadCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val repository: PageRepository,
    private val theme: Theme,
    private val title: String,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(if (title.startsWith("File:", ignoreCase = true)) ImageUrlLoader(repository, title, theme).load() else loadArticle())
    }

    private suspend fun loadArticle(): Result<PageEntry> {
        val content = repository.withRetry(title = title, pipeline = 1) { OldSchoolWikiApiClient.getPageContent(title) }
        if (content is Result.Failure) return content
        val page = (content as Result.Success).value
        val storageKey = page.displayTitle ?: page.title
        val html = repository.articleCache.cache(
            title = storageKey,
            fullHtml = page.text ?: "",
            theme = theme,
            settingEnabled = DisplaySettings.from(AppContext.get()).enabled,
            canonicalKey = page.title,
        )
        return Result.Success(
            PageEntry(
                imageUrl = null,
                id = page.pageId,
                title = storageKey,
                description = if (storageKey.isEmpty()) storageKey else Html.fromHtml(storageKey, Html.FROM_HTML_MODE_LEGACY).toString().trim(),
                articleHtml = html,
                url = app.offline.loader.BaseUrls.of("https://oldschool.runescape.wiki/w/${page.title.replace(" ", "_")}"),
                revisionId = page.revisionId,
                timestamp = System.currentTimeMillis(),
            ),
        )
    }
}

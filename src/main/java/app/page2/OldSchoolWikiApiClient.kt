package app.page2

import android.util.Log
import app.offline.loader.LazyParsers
import app.offline.loader.MediaWikiApi
import com.veltelix.osrswiki.page.ImageInfo
import com.veltelix.osrswiki.page.ImageInfoResponse
import com.veltelix.osrswiki.page.PageInfo
import com.veltelix.osrswiki.page.QueryContainer
import com.veltelix.osrswiki.util.Result
import java.io.IOException
import kotlinx.coroutines.CancellationException

/**
 * The wiki calls of the File: page loader (ImageUrlLoader) through the app's MediaWikiApi: image info and parsed
 * content of one title, each as a [Result] whose failure names the call.
 */
object OldSchoolWikiApiClient {
    private val api: MediaWikiApi get() = LazyParsers.mediaService.value as MediaWikiApi

    /** action=query&prop=imageinfo for [title]. */
    suspend fun getImageInfo(title: String): Result<ImageInfoResponse> =
        call("image info for title '$title'") { api.getImageInfo(title) }

    /**
     * action=parse for [title]; the page id, which the parse reply does not carry here, is read from a query of the
     * canonical title (null when that query fails).
     */
    suspend fun getPageContent(title: String): Result<PageContent> =
        call("page content for title '$title'") {
            val parse = api.parsePageByTitle(title).parse
            val canonicalTitle = parse?.title
            val text = parse?.text
            if (canonicalTitle == null || text == null) throw IOException("No parse result for '$title'")
            val pageId = try {
                api.getImageInfo(canonicalTitle).query?.pageInfos?.firstOrNull()?.pageId?.takeIf { it > 0 }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("OldSchoolWikiApiClient", "No page id for '$canonicalTitle'", e)
                null
            }
            PageContent(pageId, canonicalTitle, parse.displaytitle, text, parse.revid)
        }

    private suspend fun <T> call(operation: String, block: suspend () -> T): Result<T> =
        try {
            Result.Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = when (e) {
                is retrofit2.HttpException -> "API request failed for $operation: ${e.message()}"
                is IOException -> "Network I/O error for $operation: ${e.message}"
                else -> "Unexpected error for $operation: ${e.message}"
            }
            Log.e("OldSchoolWikiApiClient", message, e)
            Result.Failure(message, e)
        }
}

/** One parsed wiki page: its id (null when unknown), canonical and display title, HTML body and revision. */
data class PageContent(
    val pageId: Int?,
    val title: String,
    val displayTitle: String?,
    val text: String?,
    val revisionId: Long?,
)

/** The pages of an image-info query. */
internal val QueryContainer.pageInfos: List<PageInfo>? get() = pages?.filterIsInstance<PageInfo>()

/** The image infos of one page of an image-info query. */
internal val PageInfo.images: List<ImageInfo>? get() = imageInfo?.filterIsInstance<ImageInfo>()

/*
 * Calls the page API through PageRemoteDataSource and wraps each response in a MediaWikiResult.
 * Successful calls give a Success carrying the data. Any exception from the API call is passed to
 * createFailureResult along with a short description of the request.
 */
package app.page2

import app.result.MediaWikiResult
import com.veltelix.osrswiki.network.model.ArticleParseApiResponse
import com.veltelix.osrswiki.network.model.ParseResult
import com.veltelix.osrswiki.page.ImageInfoResponse

internal suspend fun PageRemoteDataSource.fetchParseResult(title: String): MediaWikiResult<ParseResult> {
    return try {
        val articleParseResponse: ArticleParseApiResponse = api.parsePageByTitle(title)
        val parseResult = articleParseResponse.parse
        // A parse payload counts as usable only when both its title and its text are present; a
        // null parse object or a missing field yields a Failure with no cause.
        if (parseResult?.title != null && parseResult.text != null) {
            MediaWikiResult.Success(data = parseResult)
        } else {
            MediaWikiResult.Failure(message = "Failed to parse article for title: '$title'. Response or key fields were null.", null)
        }
    } catch (e: Exception) {
        PageRemoteDataSource.createFailureResult(this, e, "title '$title'")
    }
}

internal suspend fun PageRemoteDataSource.fetchImageInfo(title: String): MediaWikiResult<ImageInfoResponse> {
    return try {
        val imageInfoResponse = api.getImageInfo(title)
        MediaWikiResult.Success(data = imageInfoResponse)
    } catch (e: Exception) {
        PageRemoteDataSource.createFailureResult(this, e, "image info for title '$title'")
    }
}

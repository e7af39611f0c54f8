package app.result

/** Outcome of one MediaWiki API call: the data, or a message with the exception that caused it. */
sealed class MediaWikiResult<out T> {
    data class Success<out T>(val data: T) : MediaWikiResult<T>()

    open class Failure(val message: String, val cause: Throwable?) : MediaWikiResult<Nothing>() {
        override fun toString(): String = "Failure(message=$message, cause=$cause)"
    }
}

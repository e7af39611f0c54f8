package app.result

/** A failed MediaWiki call as PageRemoteDataSource.createFailureResult reports it. */
class Failure(message: String, cause: Exception?) : MediaWikiResult.Failure(message, cause)

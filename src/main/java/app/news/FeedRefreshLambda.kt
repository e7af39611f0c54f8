/*
 * Serves two jobs selected by kind. Kinds 0 and 1 take a transactor and either hand its raw
 * connection straight to the block or run the block inside a transaction, keeping the invalidation
 * tracker in step around writes. Kind 2 ignores its input and runs one repository fetch for the
 * view model, publishing either feed items or an error message.
 */
package app.news

import t0.RoomAccess
import com.veltelix.osrswiki.news.model.WikiFeed
import home.HapticType
import home.NewsViewModel
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import logging.AppLogger
import repository.NewsRepository
import t0.A_2
import t0.B_2
import t0.u_2

/**
 * Kinds 0 and 1 run [target] (a connection block) on a transactor of [database];
 * kind 2 refreshes the home feed of [target] (a [NewsViewModel]).
 * [flag] is the read-only mode for kinds 0 and 1 and the forced network refresh for kind 2.
 */
class FeedRefreshLambda private constructor(
    private val kind: Int,
    private val inTransaction: Boolean,
    private val flag: Boolean,
    private val database: u_2?,
    private val target: Any,
) : suspend (Any?) -> Any? {

    /**
     * Feed-refresh instance: kind 2 with no database, so perform, which dereferences database with
     * !!, is never reached from it.
     */
    constructor(forceNetwork: Boolean, viewModel: NewsViewModel) :
        this(2, false, forceNetwork, null, viewModel)

    /**
     * Transaction instance; in invoke only kinds 0 and 1 route to perform.
     */
    constructor(
        inTransaction: Boolean,
        isReadOnly: Boolean,
        database: u_2,
        block: (Any?) -> Any?,
        kind: Int,
    ) : this(kind, inTransaction, isReadOnly, database, block)

    override suspend fun invoke(input: Any?): Any? {
        return when (kind) {
            0, 1 -> perform(input as B_2)
            else -> refreshFeed()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun perform(transactor: B_2): Any? {
        val block = target as (Any?) -> Any?
        if (!inTransaction) {
            // Outside a transaction the block runs once on the transactor's raw connection, and
            // its result is returned unchanged.
            return block(RoomAccess.rawConnection(transactor))
        }
        val isReadOnly = flag
        // Read-only work opens a DEFERRED transaction and writing work an IMMEDIATE one.
        val type = if (isReadOnly) A_2.DEFERRED else A_2.IMMEDIATE
        // Writing transactions sync the invalidation tracker before they start
        if (!isReadOnly && !transactor.inTransaction()) {
            t0.syncTracker(database!!.i())
        }
        val result = transactor.withTransaction(type, ConnectionBlockLambda(kind, block))
        // A read-only transaction changed nothing, so the tracker refresh below is skipped.
        if (isReadOnly) {
            return result
        }
        // Once no transaction is open anymore, let the tracker notify about the changes
        if (!transactor.inTransaction()) {
            val tracker = database!!.i()
            tracker.refreshAsync()
        }
        return result
    }

    /**
     * Fetch news feed from repository (either from cache or network)
     */
    private suspend fun refreshFeed(): Any? {
        val viewModel = target as NewsViewModel
        val forceNetwork = flag

        AppLogger.debug("🔄 NewsViewModel: Starting refresh...")
        if (forceNetwork) {
            // Only forced refreshes record the attempt time, both in memory and in cachePrefs; the
            // !! reads the value assigned on this line.
            NewsRepository.lastRefreshAttempt = System.currentTimeMillis()
            NewsRepository.cachePrefs.edit()
                .putLong("wiki_feed_last_refresh_attempt", NewsRepository.lastRefreshAttempt!!)
                .apply()
            AppLogger.debug("🔄 NewsRepository: Marked refresh attempt")
            viewModel.updateRefreshStatus()
            viewModel.performHaptic(HapticType.MEDIUM_IMPACT)
        }
        // Set before the fetch and set back to false after it on either result outcome.
        viewModel.isRefreshing.j(true)
        viewModel.errorMessage.j(null)

        val result = viewModel.repository.getFeed(true)
        if (result.isSuccess) {
            val feed: WikiFeed = result.getOrThrow()
            // The feed is processed before its items are built and published, and the error is
            // cleared only after that.
            viewModel.onFeedLoaded()
            viewModel.processFeed(feed)
            viewModel.feedItems.j(viewModel.buildFeedItems(feed))
            viewModel.errorMessage.j(null)
            viewModel.updateRefreshStatus()
            if (forceNetwork) {
                viewModel.performHaptic(HapticType.SUCCESS)
            }
            AppLogger.debug("✅ NewsViewModel: Refresh completed successfully")
        }

        // A Result is either success or failure, so exactly one of the two blocks runs.
        val error = result.exceptionOrNull()
        if (error != null) {
            // Order matters: UnknownHostException and SocketTimeoutException are IOException
            // subclasses, so they are tested first; a timeout gets the timed-out text, not the
            // generic one.
            viewModel.errorMessage.j(
                when (error) {
                    is UnknownHostException -> "Home can’t refresh because the wiki is unreachable. Your device may be offline."
                    is SocketTimeoutException -> "Home refresh timed out while contacting the wiki. Please try again."
                    is IOException -> "Home couldn’t refresh from the wiki. Please try again."
                    else -> "Home refresh is temporarily unavailable. Please try again."
                }
            )
            viewModel.lastRefreshFailed = true
            viewModel.errorVisible = true
            viewModel.handleRefreshFailure()
            if (forceNetwork) {
                viewModel.performHaptic(HapticType.ERROR)
            }
            AppLogger.error("❌ NewsViewModel: Refresh failed: ${error.message}", null)
        }
        viewModel.isRefreshing.j(false)

        return Unit
    }
}

package app.news

import kotlinx.coroutines.CoroutineScope
import t0.u_2

/**
 * Kind 0: [firstOption] decides the transaction and [secondOption] the read-only mode;
 * kind 1: [firstOption] is the read-only mode and [secondOption] decides the transaction.
 */
class RunInTransactionLambda(
    private val kind: Int,
    private val database: u_2,
    private val firstOption: Boolean,
    private val secondOption: Boolean,
    private val block: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                // For kind 0, the transaction flag is true only when firstOption is set and o()
                // and p() are not both true.
                val inTransaction = (!database.o() || !database.p()) && firstOption
                // The same read-only value goes to v and to the lambda, so the two always agree.
                database.v(
                    secondOption,
                    FeedRefreshLambda(inTransaction, secondOption, database, block, 0)
                )
            }
            else -> database.v(
                firstOption,
                FeedRefreshLambda(secondOption, firstOption, database, block, 1)
            )
        }
    }
}

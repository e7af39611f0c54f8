/*
 * Both kinds ignore the connection argument, call the ReadingListLambda with no arguments and
 * return its result.
 */
package app.news

import app.readinglist.db.ReadingListLambda
import v0.k_2

class FetchLambda(
    private val kind: Int,
    private val block: ReadingListLambda,
) : suspend (k_2) -> Any? {

    override suspend fun invoke(connection: k_2): Any? {
        return when (kind) {
            0 -> block()
            else -> block()
        }
    }
}

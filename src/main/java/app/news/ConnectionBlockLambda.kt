package app.news

import androidx.room.coroutines.RawConnectionAccessor
import v0.k_2

/**
 * Both kinds hand the block the raw connection, so kind only affects nothing here.
 */
class ConnectionBlockLambda(
    private val kind: Int,
    private val block: (Any?) -> Any?,
) : suspend (k_2) -> Any? {

    override suspend fun invoke(connection: k_2): Any? {
        return when (kind) {
            0 -> block((connection as RawConnectionAccessor).rawConnection)
            else -> block((connection as RawConnectionAccessor).rawConnection)
        }
    }
}

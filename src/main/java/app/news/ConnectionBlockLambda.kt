/*
 * Both kinds pass the connection's raw form from RoomAccess.rawConnection to the block and return
 * whatever the block returns.
 */
package app.news

import t0.RoomAccess
import v0.k_2

class ConnectionBlockLambda(
    private val kind: Int,
    private val block: (Any?) -> Any?,
) : suspend (k_2) -> Any? {

    override suspend fun invoke(connection: k_2): Any? {
        return when (kind) {
            0 -> block(RoomAccess.rawConnection(connection))
            else -> block(RoomAccess.rawConnection(connection))
        }
    }
}

package app.page2

import app.prewarm.PrewarmPolicy
import java.util.concurrent.ConcurrentHashMap

/** Coordinator of article prewarms: the policy that decides whether and how many run, and the requests still pending, by prewarm key. */
class PrewarmCache(@JvmField val policy: PrewarmPolicy) {
    /** Pending prewarm requests by key; a request removes itself when it completes. */
    @JvmField
    val pendingRequests: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /** Drops every pending request. */
    fun clear() {
        pendingRequests.clear()
    }

    /** Runs [block] under this cache's lock and returns what it returns. */
    fun runBlock(block: K3.a_2): Any? = synchronized(this) { block.invoke() }
}

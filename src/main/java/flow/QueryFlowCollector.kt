/*
 * Adapts each upstream value before it reaches the downstream collector, with the kind fixed at
 * construction. Kind 0 drops nulls. Kind 1 rewrites each recent search's query through
 * QueryNormalizer and keeps its id. Kind 2 builds one value from a snapshot. Any other kind
 * forwards a nullable field of the value. Each incoming value yields at most one downstream
 * emission.
 */
package flow

import kotlinx.coroutines.flow.FlowCollector
import search.RecentSearch
import text.QueryNormalizer

/** Transforms each value according to [kind] before passing it on to [downstream]. */
class QueryFlowCollector : FlowCollector<Any?> {
    val kind: Int
    val downstream: FlowCollector<Any?>

    constructor(downstream: FlowCollector<Any?>, kind: Int) {
        this.kind = kind
        this.downstream = downstream
    }

    /**
     * This constructor always selects kind 1.
     */
    constructor(downstream: FlowCollector<Any?>, normalizer: QueryNormalizer) {
        this.kind = 1
        this.downstream = downstream
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                if (value != null) downstream.emit(value)
            }
            1 -> {
                // Emits a new list of new RecentSearch objects, so a two-item input gives a
                // two-item list with the same ids.
                downstream.emit((value as List<RecentSearch>).map { search ->
                    RecentSearch(search.id, QueryNormalizer.normalize(search.query))
                })
            }
            2 -> {
                val snapshot = value as o0.K
                val holder = snapshot.b.f as V0.h_2
                val source = Z3.r_2(L2.i(3, null, snapshot), holder)
                val pages = Z3.p_2(source, o0.J_2(snapshot, null))
                val current = snapshot.a
                downstream.emit(o0.s0_2(pages, current.b, current.c, H2.o_2(11, snapshot)))
            }
            else -> {
                // Negative kinds and kinds above 2 land here, and a null field produces no
                // emission.
                val third = (value as w3.i).c
                if (third != null) downstream.emit(third)
            }
        }
    }
}

package V0;

import kotlinx.coroutines.flow.Flow;

/** Alias of kotlinx.coroutines.flow.Flow (the cached page-event flow that QueryFlowCollector kind 2 reads). */
public interface h_2 extends Flow {
}

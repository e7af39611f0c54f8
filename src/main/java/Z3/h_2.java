package Z3;

import kotlinx.coroutines.flow.Flow;

/** Alias of kotlinx.coroutines.flow.Flow. */
public interface h_2 extends Flow {
}

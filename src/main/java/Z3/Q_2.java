package Z3;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Alias of kotlinx.coroutines.flow.MutableStateFlow. */
public interface Q_2 extends MutableStateFlow {
}

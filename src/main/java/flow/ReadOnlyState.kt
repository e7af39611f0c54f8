package flow

import kotlinx.coroutines.flow.StateFlow

/** Alias of kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow()): a read-only view of [state]. */
class ReadOnlyState<T>(@JvmField val state: StateFlow<T>) : StateFlow<T> by state

package flow;

/** Alias of kotlinx.coroutines.flow.FlowCollector. */
public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector {
}

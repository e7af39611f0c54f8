/*
 * Wraps a real MutableStateFlow and passes each flow operation on to it. It adds m, which either
 * sets the value or compares and sets it. Conflation and equality rules come from the wrapped
 * flow.
 */
package Z3;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** Alias of kotlinx.coroutines.flow.StateFlowImpl: each member hands on to a real MutableStateFlow (m(expect, value) = updateState). */
public final class l0_2 implements Q_2 {
    public final MutableStateFlow flow;

    public l0_2(MutableStateFlow flow) {
        this.flow = flow;
    }

    /** updateState(expect, value): null expect sets the value unconditionally. */
    public final boolean m(Object expect, Object value) {
        // A null expect means an unconditional set that always returns true. For example, m(null,
        // 5) stores 5, while m(3, 5) stores 5 only if the current value equals 3. So m can't
        // compare against a stored null.
        if (expect == null) {
            flow.setValue(value);
            return true;
        }
        // Compares with equals; on a mismatch it leaves the value alone and returns false.
        return flow.compareAndSet(expect, value);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        // A MutableStateFlow throws UnsupportedOperationException here, because its replay cache
        // is always its current value.
        flow.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // A state flow never completes normally, so this suspends until the collector is
        // cancelled.
        return flow.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return flow.toString();
    }
}

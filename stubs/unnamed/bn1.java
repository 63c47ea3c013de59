// Stand-in for kotlinx.coroutines' read-only StateFlow view (asStateFlow) under its short name: hands every call on to the flow.
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class bn1 implements StateFlow<Object> {
    private final StateFlow<Object> flow;

    @SuppressWarnings("unchecked")
    public bn1(Object flow) {
        this.flow = (StateFlow<Object>) flow;
    }

    /**
     * Two views of the same flow compare equal here, while kotlinx.coroutines' ReadonlyStateFlow
     * keeps plain object identity.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof bn1 && ((bn1) other).flow == flow;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(flow);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}

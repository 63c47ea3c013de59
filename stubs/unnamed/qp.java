// Stand-in for kotlinx.coroutines' ChannelFlowTransformLatest under its short name: mapLatest over the flow, buffered; a(collector) collects it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings("unchecked")
public final class qp {
    private final Function2<Object, Continuation<? super Object>, Object> transform;
    private final Flow<Object> flow;
    private final CoroutineContext context;
    private final int capacity;
    private final BufferOverflow overflow;

    public qp(Object transform, Object flow, CoroutineContext context, int capacity, BufferOverflow overflow) {
        this.transform = (Function2<Object, Continuation<? super Object>, Object>) transform;
        this.flow = (Flow<Object>) flow;
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }

    public qp withCapacity(int newCapacity) { return new qp(transform, flow, context, newCapacity, overflow); }

    public Object a(Object collector, Continuation<Object> continuation) {
        // The stored context is never applied here, whereas kotlinx.coroutines runs the channel
        // flow's producer in that context.
        Flow<Object> mapped = FlowKt.buffer(FlowKt.mapLatest(flow, transform), capacity, overflow);
        return mapped.collect((FlowCollector<Object>) collector, continuation);
    }
}

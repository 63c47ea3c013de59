// Stand-in for kotlinx.coroutines: a flow collected with an explicit continuation, handed on to kotlinx.coroutines.flow.Flow.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class Flow {
    public final kotlinx.coroutines.flow.Flow<Object> flow;

    public Flow(kotlinx.coroutines.flow.Flow<Object> flow) {
        this.flow = flow;
    }

    /** The continuation is typed Object: Kotlin would read a trailing Continuation parameter as a suspend function. */
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<Object> collector, Object continuation) {
        return flow.collect(collector, (Continuation<? super Unit>) continuation);
    }
}

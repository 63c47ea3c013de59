// Stand-in for kotlinx.coroutines' NopCollector under its short name: drops every value.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ba1 implements FlowCollector<Object> {
    public static final ba1 g = new ba1();

    private ba1() { }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) { return Unit.INSTANCE; }
}

// Stand-in for a Kotlin compiler-made suspend block of a gesture detector: hands each event to the callback function.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GestureLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object scope;
    public final GestureAdapter adapter;
    public final GestureCallback callback;
    public final Function1<Object, Object> onEvent;

    @SuppressWarnings("unchecked")
    public GestureLambda(Object scope, GestureAdapter adapter, GestureCallback callback, Object onEvent, Object completion) { this.scope = scope; this.adapter = adapter; this.callback = callback; this.onEvent = (Function1<Object, Object>) onEvent; }

    public Object invoke(Object event, Object continuation) { return onEvent == null ? kotlin.Unit.INSTANCE : onEvent.invoke(event); }
}

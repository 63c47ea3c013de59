// Stand-in for the holder of an animation's per-frame callback.
package unnamed;

public final class Function1Holder {
    public final kotlin.jvm.functions.Function1<Object, Object> callback;

    public Function1Holder(kotlin.jvm.functions.Function1<Object, Object> callback) { this.callback = callback; }
}

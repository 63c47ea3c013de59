// Stand-in for a Kotlin compiler-made lambda (kind byte): reads a state's value.
package unnamed;

public final class StateReader implements ValueProvider {
    private final androidx.compose.runtime.State<?> state;
    private final byte kind;

    public StateReader(androidx.compose.runtime.State<?> state, int kind) { this.state = state; this.kind = (byte) kind; }

    @Override
    public Object get() { return state.getValue(); }
}

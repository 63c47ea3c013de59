// Stand-in for Compose runtime's derived state made from a factory and a policy: computed on the first read, then kept.
package unnamed;

public final class DefaultState implements LazyValue {
    public Object factory;
    public Object policy;
    private boolean computed;
    private Object value;

    @Override
    public Object getValue() {
        // Unlike derivedStateOf, the value never recomputes when states the factory read change;
        // policy is unused.
        if (!computed) { value = ((kotlin.jvm.functions.Function0<?>) factory).invoke(); computed = true; }
        return value;
    }
}

// Stand-in for Compose runtime's snapshot mutable state made with a policy (mutableStateOf(value, policy)): a MutableValue.
package unnamed;

public class yf1 extends MutableValue {
    public yf1(Object value, Object policy) {
        super(value, policy);
    }
}

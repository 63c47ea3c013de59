// Stand-in for Compose runtime's MutableState as a class: hands on to a real snapshot state (mutableStateOf).
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * This stub does not forward toString, so printing it shows this wrapper's identity, unlike the
 * runtime's own state object, which prints its value.
 */
public class MutableValue implements MutableState<Object> {
    private final androidx.compose.runtime.MutableState<Object> real;

    public MutableValue(Object value) {
        this.real = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @SuppressWarnings("unchecked")
    public MutableValue(Object value, Object policy) {
        this.real = SnapshotStateKt.mutableStateOf(value, policy != null
                ? (SnapshotMutationPolicy<Object>) policy : SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public Object component1() {
        return real.component1();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return real.component2();
    }
}

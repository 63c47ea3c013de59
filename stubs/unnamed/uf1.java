// Stand-in for Compose runtime's MutableFloatState: hands on to a real mutableFloatStateOf (g reads, h writes).
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class uf1 {
    private final MutableFloatState real;

    public uf1(float value) {
        this.real = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float g() {
        return real.getFloatValue();
    }

    public void h(float value) {
        real.setFloatValue(value);
    }
}

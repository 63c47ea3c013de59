// Stand-in for Compose runtime's MutableIntState: hands on to a real mutableIntStateOf (g reads, h writes).
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class vf1 {
    private final MutableIntState real;

    public vf1(int value) {
        this.real = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int g() {
        return real.getIntValue();
    }

    public void h(int value) {
        real.setIntValue(value);
    }
}

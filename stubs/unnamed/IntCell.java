// Stand-in for Compose runtime's MutableIntState: hands on to a real mutableIntStateOf.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class IntCell {
    private final MutableIntState real;

    public IntCell(int value) {
        this.real = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getInt() {
        return real.getIntValue();
    }

    public void setInt(int value) {
        real.setIntValue(value);
    }
}

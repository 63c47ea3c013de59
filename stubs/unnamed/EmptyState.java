// Stand-in for Compose runtime state helpers under one name (mutableStateOf, rememberUpdatedState), and Room's column lookup.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class EmptyState {
    private EmptyState() {
    }

    public static MutableValue mutableStateOf(Object value) { return States.mutableOf(value); }

    public static State<Object> rememberUpdated(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer.real, 0);
    }

    /** The index of a result column by name (also as `name` in backticks), or -1. */
    public static int columnIndex(Cursor cursor, String name) {
        int count = cursor.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = cursor.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        return -1;
    }
}

// Stand-in for Compose runtime's snapshot helpers as UiHelpersKt calls them: hands on to the real Snapshot companion.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotUtils {
    private SnapshotUtils() { }

    public static Snapshot currentSnapshot() { return Snapshot.Companion.getCurrent(); }

    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) { return Snapshot.Companion.makeCurrentNonObservable(snapshot); }

    public static void restoreNonObservable(Snapshot snapshot, Snapshot previous, Function1<Object, Unit> observer) {
        Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
    }

    public static Function1<Object, Unit> readObserver(Snapshot snapshot) { return snapshot.getReadObserver(); }
}

// Stand-in for Compose constants under the Kotlin files' name: the structural equality policy and alignments (pointers).
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class UiConstants {
    public static final SnapshotMutationPolicy<Object> structuralPolicy = SnapshotStateKt.structuralEqualityPolicy();
    public static final jk topStart = Alignments.topStart;
    public static final jk center = Alignments.center;
    public static final ik top = Alignments.top;

    private UiConstants() { }
}

// Stand-in for Compose UI / runtime / kotlinx.coroutines constants under one short name: the Alignment constants, the never-equal policy, the interceptor key.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.ContinuationInterceptor;

public final class wm1 {
    public static final jk h = Alignments.topStart;
    public static final jk i = Alignments.topCenter;
    public static final jk j = Alignments.topEnd;
    public static final jk k = Alignments.centerStart;
    public static final jk l = Alignments.center;
    public static final jk m = Alignments.centerEnd;
    public static final jk n = Alignments.bottomStart;
    public static final jk o = Alignments.bottomCenter;
    public static final jk p = Alignments.bottomEnd;
    public static final ik q = Alignments.top;
    public static final ik r = Alignments.centerVertically;
    public static final ik s = Alignments.bottom;
    public static final Alignment t = Alignments.start;
    public static final Alignment u = Alignments.centerHorizontally;
    public static final Alignment v = Alignments.end;
    /** neverEqualPolicy(). */
    public static final SnapshotMutationPolicy<Object> U = SnapshotStateKt.neverEqualPolicy();
    /** The ContinuationInterceptor key. */
    public static final ContinuationInterceptor.Key B = ContinuationInterceptor.Key;

    private wm1() {
    }
}

// Stand-in for AndroidX work (WorkSpec): which worker runs, how often, and under which constraints.
package unnamed;

import java.util.Collections;

public final class WorkSpec {
    public final Class workerClass;
    public final long intervalMillis;
    public WorkConstraints constraints = new WorkConstraints(new NetworkSpec(null), NetType.NOT_REQUIRED,
            false, false, false, false, -1L, -1L, Collections.emptySet());

    public WorkSpec(Class workerClass, long intervalMillis) {
        this.workerClass = workerClass;
        // No 15-minute minimum interval is applied here, unlike WorkManager's periodic work.
        this.intervalMillis = intervalMillis;
    }
}

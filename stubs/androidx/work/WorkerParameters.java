// Stand-in for AndroidX work (WorkerParameters): what a worker is started with.
package androidx.work;

import unnamed.Extras;
import unnamed.WorkId;

public final class WorkerParameters {
    public final WorkId id;
    public final Extras extras;

    public WorkerParameters(WorkId id, Extras extras) {
        this.id = id;
        this.extras = extras;
    }
}

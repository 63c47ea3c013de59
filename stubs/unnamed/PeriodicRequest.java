// Stand-in for AndroidX work (PeriodicWorkRequest): a work id and its spec.
package unnamed;

public final class PeriodicRequest {
    public final WorkId id;
    public final WorkSpec spec;

    public PeriodicRequest(WorkId id, WorkSpec spec) {
        this.id = id;
        this.spec = spec;
    }
}

// Stand-in for Compose runtime's Recomposer state as its effect job's completion handler uses it: lock, effect job, state flow, pending work, close cause.
package unnamed;

public class RecomposerCore {
    public final Object stateLock = new Object();
    public JobRef effectJob;
    public final MutableFlowState stateFlow = new MutableFlowState(RecomposerPhase.Inactive);
    public Object pendingWork;
    public Throwable closeCause;

    public RecomposerCore(JobRef effectJob) {
        this.effectJob = effectJob;
    }
}

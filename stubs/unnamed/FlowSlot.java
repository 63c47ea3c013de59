// Stand-in for kotlinx.coroutines' AbstractSharedFlowSlot: one subscriber's slot in a shared flow.
package unnamed;

public abstract class FlowSlot {
    /** Claims this slot for the owner; false while it is in use. */
    public abstract boolean offer(SlotOwner owner);

    /** Frees this slot; returns the waiters to resume. */
    public abstract ResumeHandle[] drain(SlotOwner owner);
}

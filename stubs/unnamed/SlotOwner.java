// Stand-in for kotlinx.coroutines' AbstractSharedFlow: hands out and frees subscriber slots.
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public abstract class SlotOwner {
    protected final ArrayList<FlowSlot> slots = new ArrayList<>();

    protected abstract FlowSlot createSlot();

    /** A free slot, claimed for this owner; a new one when all are in use. */
    public FlowSlot allocateSlot() {
        synchronized (this) {
            for (FlowSlot slot : slots) {
                if (slot.offer(this)) {
                    return slot;
                }
            }
            FlowSlot slot = createSlot();
            slot.offer(this);
            slots.add(slot);
            return slot;
        }
    }

    /** Frees the slot and resumes whoever waited on it. */
    public void freeSlot(FlowSlot slot) {
        ResumeHandle[] waiters;
        synchronized (this) {
            waiters = slot.drain(this);
        }
        for (ResumeHandle waiter : waiters) {
            if (waiter != null) {
                waiter.resumeWith(Unit.INSTANCE);
            }
        }
    }
}

/*
 * Slot of a shared buffer that tracks one reader's index, where -1 means free.
 */
package unnamed;

public final class SharedFlowSlot extends FlowSlot {
    public SuspendedWaiter pending;
    public long pendingId = -1L;

    @Override
    public final boolean offer(SlotOwner slotOwner) {
        SharedBuffer buffer = (SharedBuffer) slotOwner;
        // A slot that already holds an index is not taken again; otherwise it records the buffer
        // head and lowers minIndex to it when needed.
        if (this.pendingId >= 0) {
            return false;
        }
        long head = buffer.head;
        if (head < buffer.minIndex) {
            buffer.minIndex = head;
        }
        this.pendingId = head;
        return true;
    }

    @Override
    public final ResumeHandle[] drain(SlotOwner slotOwner) {
        SharedBuffer buffer = (SharedBuffer) slotOwner;
        // Reads the index, then frees the slot before asking the buffer to release that index,
        // returning the handles it gives back.
        long id = this.pendingId;
        this.pendingId = -1L;
        this.pending = null;
        return buffer.release(id);
    }
}

// Stand-in for kotlinx.coroutines' SharedFlowImpl buffer indices: head and the lowest index a subscriber still needs.
package unnamed;

public class SharedBuffer extends SlotOwner {
    /** Index of the oldest item kept. */
    public long head;
    /** Lowest index any subscriber still reads from. */
    public long minIndex = Long.MAX_VALUE;

    @Override
    protected FlowSlot createSlot() {
        return new SharedFlowSlot();
    }

    /**
     * After a subscriber at {@code index} left: the lowest index becomes the least one still held
     * (none held: no limit). Emitters never wait on this buffer, so there is nobody to resume.
     */
    public ResumeHandle[] release(long index) {
        if (index <= minIndex) {
            long lowest = Long.MAX_VALUE;
            for (FlowSlot slot : slots) {
                long held = ((SharedFlowSlot) slot).pendingId;
                if (held >= 0 && held < lowest) {
                    lowest = held;
                }
            }
            minIndex = lowest;
        }
        return new ResumeHandle[0];
    }
}

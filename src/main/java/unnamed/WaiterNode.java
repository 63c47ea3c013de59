package unnamed;

public final class WaiterNode {
    /**
     * Shared node that holds no thread.
     */
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        // Records the thread that created the node.
        FutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Creates a node that holds no thread.
    public WaiterNode(int marker) {
    }
}

// Stand-in for a pending request of a cancellable request list: its running job and the holder of its listener state.
package unnamed;

public final class PendingRequest {
    public Cancellable job;
    public final Holder holder;

    public PendingRequest(Object listener) {
        this.holder = new Holder(listener);
    }

    public static final class Holder {
        public final Object listener;

        public Holder(Object listener) {
            this.listener = listener;
        }
    }
}

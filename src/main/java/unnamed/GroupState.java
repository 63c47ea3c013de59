package unnamed;

/** A group as the UI lists it: summary status and the latency shown (ms or null). */
public final class GroupState {
    public final String id;
    public final String title;
    public final PathStatus status;
    /**
     * Null when there is no latency to show.
     */
    public final Integer latency;

    public GroupState(String id, String title, PathStatus status, Integer latency) {
        this.id = id;
        this.title = title;
        this.status = status;
        this.latency = latency;
    }

    @Override
    public String toString() {
        // The title is left out of toString.
        return "GroupState(id=" + id + ", status=" + status + ", latency=" + latency + ")";
    }
}
